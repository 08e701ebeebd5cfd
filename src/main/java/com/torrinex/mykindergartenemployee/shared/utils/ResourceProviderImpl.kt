/*
 * Answers each lookup from the held Context. The typed array and the format string are fixed
 * resources, so callers choose only the values.
 */
package com.torrinex.mykindergartenemployee.shared.utils

import android.content.Context
import android.content.res.TypedArray
import com.torrinex.mykindergartenemployee.R

/**
 * Resource provider implementation
 */
class ResourceProviderImpl(
    val context: Context
) : ResourceProvider {

    override fun getString(resId: Int): String = context.getString(resId)

    /**
     * Each call obtains a fresh TypedArray, which the caller must recycle.
     */
    override fun getTypedArray(): TypedArray = context.resources.obtainTypedArray(R.array.daily_label_icons)

    /**
     * The spread operator passes every argument through to the placeholders of formatted_string.
     */
    override fun getFormattedString(vararg formatArgs: Any): String =
        context.getString(R.string.formatted_string, *formatArgs)
}
