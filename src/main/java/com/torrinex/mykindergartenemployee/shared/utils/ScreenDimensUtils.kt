/*
 * Computes calendar column widths, grid column counts, spacings and text sizes in pixels. Every
 * value is recomputed on each call from UiUtils' width and height size classes and the system font
 * scale. Column widths are measured against Resources.getSystem() display metrics, so they use the
 * full screen width rather than any window or view width.
 */
package com.torrinex.mykindergartenemployee.shared.utils

import android.content.res.Resources
import com.torrinex.mykindergartenemployee.extensions.dp
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils.WindowSizeClass
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import kotlin.math.floor
import kotlin.math.roundToInt

object ScreenDimensUtils {

    /**
     * Compact width leaves the last column only partly visible. The column count is the number of
     * section types minus 0.65, or minus 1.65 at font scale 1.5 and above. For example, with five
     * section types at scale 1.0 the divisor is 4.35, giving (screen width − 16.dp − 3.35 × 8.dp)
     * / 4.35, rounded.
     */
    fun calcColumnWidth(): Int = when (UiUtils.widthSizeClass) {
        WindowSizeClass.COMPACT -> {
            val partialColumns = if (Resources.getSystem().configuration.fontScale >= 1.5) {
                1.65
            } else {
                0.65
            }
            val phoneColumnsF = CalendarSectionType.values().size - partialColumns

            ((Resources.getSystem().displayMetrics.widthPixels - 16.dp - (phoneColumnsF - 1) * 8.dp)
                / phoneColumnsF).roundToInt()
        }
        // Medium width shows whole columns with a 16.dp margin on both sides. The exception is a
        // compact height at font scale 2 and above: there 0.65 of a column is cut off and only one
        // 16.dp margin is subtracted.
        WindowSizeClass.MEDIUM -> {
            val partialColumns = when (UiUtils.heightSizeClass) {
                WindowSizeClass.COMPACT -> if (Resources.getSystem().configuration.fontScale >= 2) 0.65 else 0.0
                else -> 0.0
            }
            val phoneColumnsF = CalendarSectionType.values().size - partialColumns

            val offset = if (partialColumns == 0.0) 16.dp * 2 else 16.dp

            ((Resources.getSystem().displayMetrics.widthPixels - offset - (phoneColumnsF - 1) * 8.dp)
                / phoneColumnsF).roundToInt()
        }
        // Expanded width fits every column exactly; integer division drops any leftover pixels.
        WindowSizeClass.EXPANDED -> {
            val columns = CalendarSectionType.values().size

            (Resources.getSystem().displayMetrics.widthPixels - 16.dp * 2 - 8.dp * (columns - 1)) / columns
        }
    }

    /**
     * Compact width always returns 4 columns.
     */
    fun calcGridColumnCount(): Int {
        return when (UiUtils.widthSizeClass) {
            WindowSizeClass.COMPACT -> 4
            // Medium width with a non-compact height returns 8 directly. With a compact height, it
            // divides the height by a floored quarter of the width; for example, width 800 and
            // height 480 give 200, then 2.
            WindowSizeClass.MEDIUM -> {
                when (UiUtils.heightSizeClass) {
                    WindowSizeClass.COMPACT -> {
                        val cellWidth = floor(UiUtils.width / 4f)

                        floor(UiUtils.height / cellWidth).toInt()
                    }
                    else -> return 8
                }
            }
            // Expanded width uses 4 or 8 as the base. For example, width 1200 and height 900 with
            // a non-compact height give a 150 cell width and a count of 6.
            WindowSizeClass.EXPANDED -> {
                val defaultColumnCount = when (UiUtils.heightSizeClass) {
                    WindowSizeClass.COMPACT -> 4f
                    else -> 8f
                }
                val cellWidth = floor(UiUtils.width / defaultColumnCount)

                floor(UiUtils.height / cellWidth).toInt()
            }
        }
    }

    /**
     * Conditions are tested top down, so 1.7 must come before 1.5. A compact layout at scale 1.8
     * gets 8dp; at 1.6 it gets 10dp. All values are pixels from dpToPx.
     */
    fun getSectionSpacing() = when {
        (UiUtils.isCompactLayout() && Resources.getSystem().configuration.fontScale >= 1.7) -> 8.dpToPx()
        (UiUtils.isCompactLayout() && Resources.getSystem().configuration.fontScale >= 1.5) -> 10.dpToPx()
        (UiUtils.widthSizeClass == WindowSizeClass.COMPACT && UiUtils.heightSizeClass == WindowSizeClass.EXPANDED && Resources.getSystem().configuration.fontScale >= 2) -> 10.dpToPx()
        else -> 12.dpToPx()
    }

    /**
     * Because && binds tighter than ||, either compact/expanded pairing qualifies, and font scale
     * 2 or more is then required for 12dp.
     */
    fun getItemSpacing() = when {
        UiUtils.isPhoneLayout() -> 11.dpToPx()
        (UiUtils.widthSizeClass == WindowSizeClass.COMPACT && UiUtils.heightSizeClass == WindowSizeClass.EXPANDED ||
            UiUtils.widthSizeClass == WindowSizeClass.EXPANDED && UiUtils.heightSizeClass == WindowSizeClass.COMPACT) &&
            Resources.getSystem().configuration.fontScale >= 2 -> 12.dpToPx()
        else -> 14.dpToPx()
    }

    /**
     * These spacing getters return 12dp on phone layouts. Off phones, small, medium and large
     * return 14, 16 and 16dp.
     */
    fun getSmallSpacing() = when {
        UiUtils.isPhoneLayout() -> 12.dpToPx()
        else -> 14.dpToPx()
    }

    fun getMediumSpacing() = when {
        UiUtils.isPhoneLayout() -> 12.dpToPx()
        else -> 16.dpToPx()
    }

    fun getLargeSpacing() = when {
        UiUtils.isPhoneLayout() -> 12.dpToPx()
        else -> 16.dpToPx()
    }

    @JvmStatic fun getCompactSpacing() = when {
        UiUtils.isExpandedLayout() -> 10.dpToPx()
        else -> 12.dpToPx()
    }

    // Text sizes in px (applied with COMPLEX_UNIT_PX); small screens get the smaller size.
    @JvmStatic fun getSmallTextSize() = if (UiUtils.isSmallScreen()) 10.dpToPx() else 12.dpToPx()
    @JvmStatic fun getNormalTextSize() = if (UiUtils.isSmallScreen()) 12.dpToPx() else 14.dpToPx()
    /**
     * Body and medium return identical sizes, as do large and subtitle.
     */
    @JvmStatic fun getBodyTextSize() = if (UiUtils.isSmallScreen()) 14.dpToPx() else 16.dpToPx()
    @JvmStatic fun getMediumTextSize() = if (UiUtils.isSmallScreen()) 14.dpToPx() else 16.dpToPx()
    @JvmStatic fun getLargeTextSize() = if (UiUtils.isSmallScreen()) 16.dpToPx() else 18.dpToPx()
    @JvmStatic fun getSubtitleTextSize() = if (UiUtils.isSmallScreen()) 16.dpToPx() else 18.dpToPx()
    @JvmStatic fun getTitleTextSize() = if (UiUtils.isSmallScreen()) 20.dpToPx() else 24.dpToPx()
    @JvmStatic fun getExtraLargeTextSize() = if (UiUtils.isSmallScreen()) 24.dpToPx() else 28.dpToPx()
}
