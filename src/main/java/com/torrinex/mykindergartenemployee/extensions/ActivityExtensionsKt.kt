/*
 * Extensions on activities that restart the app through its splash screen, set the system bar
 * colours and light status-bar icons, and send the system back press to a lambda. The back-press
 * override registers its callback with the activity as lifecycle owner, so the dispatcher drops it
 * when the activity is destroyed.
 */
package com.torrinex.mykindergartenemployee.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.splash.SplashActivity

// Navigation graph id passed in the intent extras, falling back to the default graph.
fun Activity.lazyExtra(): Lazy<Any?> = lazy { intent.extras?.get("arg_nav_graph_id") ?: R.navigation.nav_graph }

fun FragmentActivity.restartApp() {
    val intent = Intent(this, SplashActivity::class.java)
    // NEW_TASK lets the splash activity start as the root of a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
    // Ends the whole process after the splash launch has been requested and this activity
    // finished, so the app comes back with all in-memory state reset.
    Runtime.getRuntime().exit(0)
}

@Suppress("Unused")
@SuppressLint("ResourceType")
fun FragmentActivity.applyStatusBarTheme(): ContextThemeWrapper {
    // The wrapper is only built and returned. This method changes the window itself, so callers
    // must inflate through the returned wrapper to get this theme.
    val contextThemeWrapper = ContextThemeWrapper(
        this,
        R.style.Theme_MyolloNew
    )
    val window = window

    window.statusBarColor = getColor(R.color.white_and_privacy_bg_800)
    window.navigationBarColor = getColor(R.color.black_and_grey_200)
    // API 30 and later use WindowInsetsController. Older versions OR the light-status-bar flag
    // into systemUiVisibility, which keeps the flags already set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val wic = window.decorView.windowInsetsController

        wic?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    return contextThemeWrapper
}

/**
 * Replaces the back press for as long as the activity lives.
 */
fun ComponentActivity.overrideOnBackPress(onBackPress: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, ActivityOnBackPressCallback { onBackPress() })
}
