/*
 * Routes Timber output into Crashlytics while ignoring priority and tag. Plain messages become log
 * entries, and messages with a throwable are recorded as non-fatal exceptions, with the text
 * stored under the single key "message", which each such call overwrites.
 */
package com.torrinex.mykindergartenemployee.core.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.apply {
            if (t == null) {
                log(message)
            } else {
                setCustomKey("message", message)
                recordException(t)
            }
        }
    }
}
