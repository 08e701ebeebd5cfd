/*
 * Exposes a failure stream and a retry stream, each wrapping its values in Event. Failures are
 * posted, so they can be sent from any thread, while retries are set directly.
 */
package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager

class ErrorDelegateImpl(manager: InternetConnectionManager) : ErrorDelegate {

    override var errorText: String? = null

    private val failureEvents = MutableLiveData<Event<Failure>>()
    override val retryEvents = MutableLiveData<Event<Unit>>()

    override fun failureEvent() = failureEvents

    override fun postRetry() {
        // setValue throws if called off the main thread, unlike postFailure.
        retryEvents.value = Event(Unit)
    }

    /**
     * Posted, so failures from worker threads (data sources, boundary callbacks) arrive too.
     */
    override fun postFailure(failure: Failure) {
        failureEvents.postValue(Event(failure))
    }
}
