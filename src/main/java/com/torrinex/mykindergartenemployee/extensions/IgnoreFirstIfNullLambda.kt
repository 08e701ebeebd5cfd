/*
 * A one-argument function whose every call throws NullPointerException, whatever the argument.
 */
package com.torrinex.mykindergartenemployee.extensions

internal class IgnoreFirstIfNullLambda : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        throw NullPointerException()
    }
}
