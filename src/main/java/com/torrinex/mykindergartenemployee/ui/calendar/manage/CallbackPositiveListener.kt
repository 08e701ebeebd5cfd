/*
 * Adapts a Material date picker's positive-button click to a Kotlin lambda, passing the untyped
 * selection through. Whatever kind holds, each branch calls the same callback with the selection
 * unchanged.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class CallbackPositiveListener(
    val kind: Int, private val callback: (selection: Any?) -> Unit
) : MaterialPickerOnPositiveButtonClickListener<Any?> {

    override fun onPositiveButtonClick(selection: Any?) {
        when (kind) {
            0 -> callback(selection)
            1 -> callback(selection)
            else -> callback(selection)
        }
    }

}
