/*
 * Adapts a single lambda to both an RxJava Consumer and a Play services OnSuccessListener, passing
 * the received value to it unchanged.
 */
package com.torrinex.mykindergartenemployee.network.util

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer

class CallbackAdapter(private val callback: (Any?) -> Unit) : Consumer<Any>, OnSuccessListener<Any> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }

    override fun accept(t: Any?) {
        callback(t)
    }
}
