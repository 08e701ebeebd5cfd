/*
 * Binding adapters that style attendance cards. One tints a layer of a card's background drawable
 * according to attendance state. The other picks which background drawable a card header uses and
 * hands it to the first.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.dpAsPx
import com.torrinex.mykindergartenemployee.model.type.AttendanceState
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader

/**
 * Padding is saved first because assigning a new background can replace the view's padding with
 * the drawable's; it is restored right after.
 */
@BindingAdapter("attendanceStateBackground", "baseDrawable")
fun View.setAttendanceCardBackground(state: AttendanceState, baseDrawable: Int) {
    val paddingTop = this.paddingTop
    val paddingLeft = this.paddingLeft
    val paddingRight = this.paddingRight
    val paddingBottom = this.paddingBottom
    // mutate gives this view its own drawable state, so tinting the layer does not recolor other
    // views that share the resource. If the resource is not a LayerDrawable, the else branch sets
    // it untinted and leaves elevation unchanged. If the layer is not a GradientDrawable, the
    // color is skipped but the background is still applied.
    val stateDrawable = ContextCompat.getDrawable(context, baseDrawable)?.mutate() as? LayerDrawable
    if (stateDrawable != null) {
        (stateDrawable.findDrawableByLayerId(R.id.attendanceStateElement) as? GradientDrawable)
            ?.setColor(
                ContextCompat.getColor(
                    context,
                    when (state) {
                        AttendanceState.AWAITING -> 2131100480
                        AttendanceState.ATTENDED -> 2131099764
                        AttendanceState.PICKED_UP -> 2131099683
                        AttendanceState.ABSENT,
                        AttendanceState.REDUCED_STAY -> 2131100500
                        AttendanceState.UNDEFINED -> 2131100470
                    }
                )
            )
        background = stateDrawable
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        elevation = 1.dpAsPx().toFloat()
    } else {
        setBackgroundResource(baseDrawable)
    }
}

@BindingAdapter("bindAttendanceChildCards")
fun LinearLayout.bindAttendanceCardHeader(attendanceCardHeader: AttendanceCardHeader) {
    // Example: an opened card with 2 children in this state gets the first drawable. A closed
    // card, or an opened one with 0 children, gets the second.
    if (attendanceCardHeader.inStateChildrenCount > 0 && attendanceCardHeader.isCardOpened) {
        2131230851
    } else {
        2131230850
    }.run {
        this@bindAttendanceCardHeader.setAttendanceCardBackground(attendanceCardHeader.attendanceState, this)
    }
}
