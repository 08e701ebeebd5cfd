/*
 * Wraps a lambda as an enabled back-press callback and passes the callback itself, so the lambda
 * can disable it.
 */
package com.torrinex.mykindergartenemployee.extensions

import androidx.activity.OnBackPressedCallback

class ActivityOnBackPressCallback(private val callback: (OnBackPressedCallback) -> Unit) : OnBackPressedCallback(true)
{
    override fun handleOnBackPressed()
    {
        callback(this)
    }
}
