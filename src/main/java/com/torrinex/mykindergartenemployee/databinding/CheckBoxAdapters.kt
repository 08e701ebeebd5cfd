/*
 * Checks a CheckBox only when the PIN string has a character at that index, so index 2 of a
 * two-character PIN stays unchecked.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.widget.CheckBox
import androidx.databinding.BindingAdapter

@BindingAdapter("selectedByPin", "selectedByPos")
fun CheckBox.setCheckedByPinDigit(pinCode: String, digitIndex: Int) {
    this.isChecked = pinCode.getOrNull(digitIndex) != null
}
