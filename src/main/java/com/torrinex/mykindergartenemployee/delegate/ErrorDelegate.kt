package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.network.util.Event

interface ErrorDelegate {

    /**
     * What caused the last session expiry, logged with it. Plain property, not observable;
     * screens only see a change when they read it again.
     */
    var errorText: String?

    val retryEvents: MutableLiveData<Event<Unit>>

    fun failureEvent(): MutableLiveData<Event<Failure>>

    fun postRetry()
    fun postFailure(failure: Failure)
}
