/*
 * Holds window and screen size state shared across the app. The window fields are plain mutable
 * values: each getter derives px sizes, image row layouts and layout flags from whatever was last
 * stored. The screen-size checks without a Context read the system configuration instead.
 */
package com.torrinex.mykindergartenemployee.shared.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Window and screen size classes. The window values are set by BaseActivity from the current
 * window bounds each time an activity is created.
 */
object UiUtils {

    enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }

    enum class DeviceScreenType { PHONE, TABLET }

    enum class DeviceScreenSize { SMALL, LARGE, TABLET }

    /**
     * Width in dp as last stored; 0 until first set.
     */
    @JvmStatic
    var widthDp = 0f

    @JvmStatic
    var heightDp = 0f

    @JvmStatic
    var widthSizeClass = WindowSizeClass.COMPACT

    @JvmStatic
    var heightSizeClass = WindowSizeClass.COMPACT

    @JvmStatic
    val windowSizeClass: WindowSizeClass
        get() = widthSizeClass

    /**
     * Window width and height in px.
     */
    val width: Float
        get() = widthDp * Resources.getSystem().displayMetrics.density

    val height: Float
        get() = heightDp * Resources.getSystem().displayMetrics.density

    val screenWidth: Float
        get() = widthDp

    val screenWidthDp: Int
        get() = widthDp.toInt()

    /**
     * The tablet check comes first. smallestScreenWidthDp 320 gives SMALL, 411 gives LARGE and 600
     * or more gives TABLET.
     */
    val deviceScreenSize: DeviceScreenSize
        get() = when {
            isTablet() -> DeviceScreenSize.TABLET
            isSmallScreen() -> DeviceScreenSize.SMALL
            else -> DeviceScreenSize.LARGE
        }

    val screenType: DeviceScreenSize
        get() = deviceScreenSize

    /**
     * A compact width shows three pictures per row, a medium width five, and an expanded width
     * fits the row to the width.
     */
    val imageLayoutCount: ImageLayoutCount
        get() = when (widthSizeClass) {
            WindowSizeClass.COMPACT -> ImageLayoutCount.THREE
            WindowSizeClass.MEDIUM -> ImageLayoutCount.FIVE
            WindowSizeClass.EXPANDED -> ImageLayoutCount.AUTO
        }

    /**
     * Resources.getSystem() reads the device-wide configuration, not the app's own context
     * resources.
     */
    @JvmStatic
    fun isSmallScreen() = Resources.getSystem().configuration.smallestScreenWidthDp < 360

    @JvmStatic
    fun isTablet() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600

    fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    fun isLargeScreen(context: Context) = isTablet(context)

    /**
     * The shorter side of the window decides: its width in portrait, its height in landscape.
     */
    @JvmStatic
    fun getDeviceScreenType(orientation: Int): DeviceScreenType {
        // In landscape, a 900 x 400 dp window uses the 400 dp height and counts as PHONE.
        val shortSideDp = if (orientation == Configuration.ORIENTATION_LANDSCAPE) heightDp else widthDp
        return if (shortSideDp >= 600f) DeviceScreenType.TABLET else DeviceScreenType.PHONE
    }

    /**
     * Either axis being compact is enough, so a landscape phone with a compact height gets the
     * phone layout.
     */
    fun isPhoneLayout() = widthSizeClass == WindowSizeClass.COMPACT || heightSizeClass == WindowSizeClass.COMPACT

    fun isCompactLayout() = widthSizeClass == WindowSizeClass.COMPACT

    fun isExpandedLayout() = widthSizeClass == WindowSizeClass.EXPANDED
}
