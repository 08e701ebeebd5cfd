/*
 * Binding adapters for a rounded, tinted TextView background and for attaching a focus listener to
 * an EditText.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.torrinex.mykindergartenemployee.extensions.dp
import com.torrinex.mykindergartenemployee.generated.callback.OnFocusChangeListener

@BindingAdapter(value = ["bind:circularBackgroundColor"], requireAll = false)
fun setRoundedBackground(view: TextView, circularBackgroundColor: Int) {
    // A colour resource id of 0 leaves the existing background in place.
    if (circularBackgroundColor == 0) return
    val shapeModel = ShapeAppearanceModel().toBuilder().apply {
        // All four corners share the same 3.dp radius.
        setAllCornerSizes(3.dp.toFloat())
    }.build()
    val startDrawable = MaterialShapeDrawable(shapeModel).apply {
        // Loading a ColorStateList lets a selector resource tint the shape per state, as well as a
        // plain colour.
        fillColor =
            ContextCompat.getColorStateList(view.context, circularBackgroundColor)
    }
    view.background = startDrawable
}

@BindingAdapter(value = ["bind:onFocusChange"], requireAll = false)
fun setOnFocusChange(text: EditText, listener: OnFocusChangeListener) {
    text.setOnFocusChangeListener(listener)
}
