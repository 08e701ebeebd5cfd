/*
 * Adapts a no-argument Kotlin lambda to Runnable, calling it from run.
 */
package com.torrinex.mykindergartenemployee.extensions

class Function0Runnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        action.invoke()
    }
}
