/*
 * Same pattern as the two-source version, extended to three sources: each emission stores that
 * source's latest value and recomputes the output from all three. A source that has not emitted
 * yet is passed as null.
 */
package com.torrinex.mykindergartenemployee.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Combines three live data sources to one
 */
class TripleCombinedLiveData<A, B, K, S>(
    source1: LiveData<A>,
    source2: LiveData<B>,
    source3: MutableLiveData<K>,
    private val combine: (first: A?, second: B?, third: K?) -> S
) : MediatorLiveData<S>() {

    private var data1: A? = null
    private var data2: B? = null
    private var data3: K? = null

    init {

        super.addSource(source1) {
            data1 = it
            // For example, if only source2 has emitted 5, the first call is combine(null, 5,
            // null).
            value = combine(data1, data2, data3)
        }

        super.addSource(source2) {
            data2 = it
            value = combine(data1, data2, data3)
        }

        // The third source must be a MutableLiveData, while the first two accept any LiveData.
        super.addSource(source3) {
            data3 = it
            value = combine(data1, data2, data3)
        }
    }

    /**
     * Both overrides throw, so no source can be added or removed after construction.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
