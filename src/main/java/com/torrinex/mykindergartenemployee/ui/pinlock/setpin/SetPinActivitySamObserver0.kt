/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it;
 * equality and hash code follow the wrapped function.
 */
package com.torrinex.mykindergartenemployee.ui.pinlock.setpin

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.Function1
import kotlin.jvm.internal.FunctionAdapter

class SetPinActivitySamObserver0(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter{
	override fun getFunctionDelegate(): Function<*> = function
	override fun onChanged(value: Any?) {
		function.invoke(value)
	}
	override fun equals(other: Any?): Boolean {
		val isObserver = other is Observer<*>
		var result = false
		// Two wrappers are equal only when both expose the same function delegate; any other
		// object gives false.
		if (isObserver && other is FunctionAdapter) {
			result = function == other.getFunctionDelegate()
		}
		return result
	}
	override fun hashCode(): Int = function.hashCode()
}
