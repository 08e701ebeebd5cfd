/*
 * Wraps a lambda as a LiveData Observer that forwards every value to it.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class PdfViewerObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(x: Any?) = function(x)

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode();
}
