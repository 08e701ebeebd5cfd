/*
 * Lets callers fetch strings and a typed array without holding a Context.
 */
package com.torrinex.mykindergartenemployee.shared.utils

import android.content.res.TypedArray

/**
 * Interface for resource provider implementation
 */
interface ResourceProvider {
    fun getString(resId: Int): String

    /**
     * Takes no resource ID; the implementation decides which array is returned.
     */
    fun getTypedArray(): TypedArray

    fun getFormattedString(vararg formatArgs : Any): String
}
