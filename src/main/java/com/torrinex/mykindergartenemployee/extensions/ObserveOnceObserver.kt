package com.torrinex.mykindergartenemployee.extensions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.torrinex.mykindergartenemployee.network.util.EventObserver

class ObserveOnceObserver(private val delegate: EventObserver<Any?>, private val source: MediatorLiveData<Any?>) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        delegate.onChanged(data)
        // Removed after the delegate runs, so only one change is handled.
        source.removeObserver(this)
    }
}
