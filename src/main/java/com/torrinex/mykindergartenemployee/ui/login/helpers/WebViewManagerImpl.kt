package com.torrinex.mykindergartenemployee.ui.login.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import timber.log.Timber

class WebViewManagerImpl : WebViewManager {

    /**
     * Opens the store page of the system WebView, or its web page when no store app is installed.
     */
    override fun setUpWebView(context: Context) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$WEBVIEW_PACKAGE"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$WEBVIEW_PACKAGE"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The web sign-in needs a WebView; without an installed WebView provider the cookie manager
     * cannot be created.
     */
    override fun isWebViewAvailable(context: Context): Boolean =
        try {
            CookieManager.getInstance()
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }

    companion object {
        private const val WEBVIEW_PACKAGE = "com.google.android.webview"
    }
}
