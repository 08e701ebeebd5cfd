/*
 * Forwards a Material picker's positive-button selection unchanged to the handler, typed as Any,
 * so callers must cast it.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class PositiveButtonClickAdapter(private val handler: (Any) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any> {
    override fun onPositiveButtonClick(selection: Any) {
        handler.invoke(selection)
    }
}
