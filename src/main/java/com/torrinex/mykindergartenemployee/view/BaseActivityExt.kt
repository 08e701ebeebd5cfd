/*
 * Helpers for the base activity: handleFailure turns a Failure into an analytics event, and
 * launchPlayStore opens the app's store page. The base activity calls handleFailure just before it
 * shows a failure dialog or handles a session change, so logging happens only for failures it
 * actually acts on.
 */
package com.torrinex.mykindergartenemployee.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.torrinex.mykindergartenemployee.core.exception.Failure

/**
 * Tracks the given failure in analytics.
 */
fun handleFailure(activity: BaseActivity<*>, failure: Failure) {
    when (failure) {
        is Failure.SessionChanged -> {
            activity.analytics.logEvent("session_changed", null)
        }
        is Failure.SessionExpired -> {
            // A stored initiating cause takes priority; otherwise the reason is built from which
            // credentials are present.
            var initCause = activity.viewModel.errorDelegate.errorText // check if initiating cause present
            if (initCause == null) {
                val invalidStatuses = arrayListOf<String>().apply {
                    // The safe calls make a missing userInfo, session or token count as empty,
                    // since isNullOrBlank accepts null; a result looks like "sessionId
                    // non-empty;accessToken empty;refreshToken non-empty".
                    activity.viewModel.authDelegate.userInfo?.session?.sessionId.apply {
                        add("sessionId " + if (isNullOrBlank()) "empty" else "non-empty")
                    }
                    activity.viewModel.authDelegate.userInfo?.token?.accessToken.apply {
                        add("accessToken " + if (isNullOrBlank()) "empty" else "non-empty")
                    }
                    activity.viewModel.authDelegate.userInfo?.token?.refreshToken.apply {
                        add("refreshToken " + if (isNullOrBlank()) "empty" else "non-empty")
                    }
                }.joinToString(";")
                initCause = invalidStatuses
            }
            // wipe the stored initiating cause
            activity.viewModel.errorText = null
            // analytics
            activity.analytics.logEvent("session_expired", Bundle().apply { putString("reason", initCause) })
        }
        is Failure.ServerError -> {
            activity.analytics.logEvent("server_error", null)
        }
        is Failure.ApiVCError -> {
            activity.analytics.logEvent("api_vc_error", null)
        }
        is Failure.ApiMessageError,
        is Failure.NetworkConnectionError -> Unit
        is Failure.SilentError -> Unit
    }
}

/**
 * Opens the app's store listing, in the store app when one is installed, otherwise in a browser.
 */
fun launchPlayStore(activity: Activity) {
    try {
        // The market scheme is served by an installed store app; when no app can handle it,
        // ActivityNotFoundException sends control to the web URL.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
    }
}
