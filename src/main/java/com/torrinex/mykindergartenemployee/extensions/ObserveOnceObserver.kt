/*
 * Passes one change to the delegate and then removes itself from the source, so the delegate
 * receives exactly one value.
 */
package com.torrinex.mykindergartenemployee.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T>(private val delegate: Observer<T>, private val source: LiveData<T>) : Observer<T> {
    override fun onChanged(data: T) {
        delegate.onChanged(data)
        source.removeObserver(this)
    }
}
