package com.torrinex.mykindergartenemployee.core.launchdarkly

// The identify result needs no handling; the flags are refreshed afterwards
internal object IdentifyUserSuccess : (Void?) -> Unit {
    /**
     * Function1Consumer selects this callback for any kind other than 1.
     */
    override fun invoke(it: Void?) {
    }
}
