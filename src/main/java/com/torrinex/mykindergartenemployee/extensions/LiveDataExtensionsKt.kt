package com.torrinex.mykindergartenemployee.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Always passes the first value; after that only values for which [comparator] returns true
 * against the current value, or any non-null value while the current one is null.
 */
fun <T> LiveData<T>.distinctUntilChanged(comparator: (old: T, new: T) -> Boolean): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()

    // Captured per call, so each returned mediator tracks its own first emission.
    var isFirst = true
    mediatorLiveData.addSource(this) {
        // Compares with the last value this mediator emitted, not the source's previous value.
        val currentValue = mediatorLiveData.value

        if (isFirst || (currentValue == null && it != null) || (currentValue != null && comparator(
                currentValue,
                it
            ))
        ) {
            isFirst = false
            mediatorLiveData.value = it
        }
    }

    return mediatorLiveData
}

/**
 * Ignores the first state change.
 */
fun <T> MutableLiveData<T>.ignoreFirst(): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()

    // Only the first delivery from the source is dropped; every later one passes, nulls included.
    var firstFlag = true
    mediatorLiveData.addSource(this) {
        if (firstFlag) {
            firstFlag = false
        } else {
            mediatorLiveData.value = it
        }
    }

    return mediatorLiveData
}

/**
 * Ignores the first value if it is not null.
 * @see [MutableLiveData.ignoreFirst]
 */
fun <T> LiveData<T>.ignoreFirstIfNotNull(): MediatorLiveData<T> {
    val mediatorLiveData = MediatorLiveData<T>()

    var firstFlag = true
    mediatorLiveData.addSource(this) {
        // Only a non-null first value is dropped; a null first value passes and ends skipping.
        // E.g. null, 1 emits null, 1; 1, 2 emits only 2.
        if (firstFlag && it != null) {
            firstFlag = false
        } else {
            firstFlag = false
            mediatorLiveData.value = it
        }
    }

    return mediatorLiveData
}

/**
 * Observes until the first change reaches [observer], then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, ObserveOnceObserver(observer, this))
}
