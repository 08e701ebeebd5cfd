/*
 * Runs its callback at most once per MultiEvent for its own screen type. It removes that type from
 * pendingTypes so later deliveries skip it, and passes the type cast to T.
 */
package com.torrinex.mykindergartenemployee.network.util

import androidx.lifecycle.Observer

class MultiEventObserver<T>(
    private val type: ScreenType,
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<MultiEvent<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: MultiEvent<T>) {
        if (t.pendingTypes.contains(type)) {
            t.pendingTypes.remove(type)
            onEventUnhandledContent(type as T)
        }
    }
}
