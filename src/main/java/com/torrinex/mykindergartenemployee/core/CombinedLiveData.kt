/*
 * Merges two LiveData sources into one MediatorLiveData whose value is recomputed by combine each
 * time either source emits. Each source's latest value is cached, so combine always sees the
 * newest pair.
 */
package com.torrinex.mykindergartenemployee.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Combines two live data sources to one
 */
class CombinedLiveData<T, K, S>(
    source1: LiveData<T>,
    source2: LiveData<K>,
    private val combine: (first: T?, second: K?) -> S
) : MediatorLiveData<S>() {

    private var data1: T? = null
    private var data2: K? = null

    init {

        // This uses super.addSource because the overrides below throw; a source that has not
        // emitted yet reaches combine as null.
        super.addSource(source1) {
            data1 = it
            value = combine(data1, data2)
        }

        super.addSource(source2) {
            data2 = it
            value = combine(data1, data2)
        }
    }

    /**
     * The source set is fixed at construction, so adding or removing sources later throws.
     */
    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <S : Any?> removeSource(toRemote: LiveData<S>) {
        throw UnsupportedOperationException()
    }
}
