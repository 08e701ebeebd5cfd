/*
 * Abstracts preparing a web view and checking whether one can be used in a given context.
 */
package com.torrinex.mykindergartenemployee.ui.login.helpers

import android.content.Context

interface WebViewManager {
    fun setUpWebView(context: Context)
    fun isWebViewAvailable(context: Context):Boolean
}
