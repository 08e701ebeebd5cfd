package com.torrinex.mykindergartenemployee.core.launchdarkly

// Identify errors are ignored; the flags are refreshed afterwards
internal object IdentifyUserFailure : (Throwable?) -> Unit {
    /**
     * Function1Consumer selects this callback for kind 1. The throwable is dropped here.
     */
    override fun invoke(it: Throwable?) {
    }
}
