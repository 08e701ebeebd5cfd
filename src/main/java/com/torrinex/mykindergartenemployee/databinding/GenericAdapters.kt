/*
 * Binding adapters and view setters used by layouts to control visibility, arrow rotation,
 * backgrounds and view state flags. Visibility helpers come in pairs, where the positive form
 * inverts its argument and calls the negative form. The rotation adapters start an animation only
 * from a resting angle of exactly 0 or 180 degrees.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.px
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.shared.animations.RotateAnimation

@BindingAdapter("rotateArrow")
fun ImageView.rotateArrow(rotateArrow: Boolean) {
    // The check on the current angle keeps a repeated bind from restarting the animation. Any
    // other angle, such as 90 during an animation, is left alone.
    if (rotateArrow) {
        if (this.rotation == 0f) {
            RotateAnimation.rotate(this, 0f, 180f).start()
        }
    } else {
        if (this.rotation == 180f) {
            RotateAnimation.rotate(this, 180f, 0f).start()
        }
    }
}

/**
 * GONE also removes the view from layout, whereas setInvisible keeps its space.
 */
fun setGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    setGone(view, !visible)
}

@BindingAdapter("invisible")
fun setInvisible(view: View, invisible: Boolean) {
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visibleOrInvisible")
fun setVisibleOrInvisible(view: View, visible: Boolean) {
    setInvisible(view, !visible)
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.setEditTextTouchListener() {
    this.setOnTouchListener(InterceptTouchListener(0))
}

@BindingAdapter("setBackgroundColor")
fun View.setBackgroundColorRes(@ColorRes backgroundColorId: Int) {
    // Ids of zero or below are ignored and leave the current background unchanged. Otherwise the
    // color resource is resolved through the view's context.
    if (backgroundColorId > 0) {
        val colorRes = this.context.getColor(backgroundColorId)
        this.setBackgroundColor(colorRes)
    }
}

@BindingAdapter("setBackground")
fun View.setBackgroundRes(@DrawableRes background: Int) {
    // A resource id of zero or below leaves the existing background in place.
    if (background > 0) {
        this.setBackgroundResource(background)
    }
}

@BindingAdapter("rotationTo")
fun ImageView.animateArrowTo(fromRotation: Float, toRotation: Float) {

    when {

        // When both angles are equal, the view snaps to the opposite resting angle without
        // animating: fromRotation 0 gives 180, and any other value gives 0.
        toRotation == fromRotation -> {
            this.rotation = if (fromRotation != 0f) 0f else 180f
        }

        // toRotation only chooses the branch; the animation target is fixed by fromRotation, and
        // any fromRotation other than 0 or 180 does nothing.
        fromRotation == 0f -> {
            RotateAnimation.rotate(this, 0f, 180f).start()
        }

        fromRotation == 180f -> {
            RotateAnimation.rotate(this, 180f, 0f).start()
        }
    }
}

@BindingAdapter(value = ["itemBackground"])
fun ViewGroup.setItemBackground(bgType: ItemBackgroundType) {

    // The when covers all four ItemBackgroundType values, so each type maps to exactly one
    // drawable.
    val drawable: Int = when (bgType) {
        ItemBackgroundType.SINGLE -> R.drawable.background_single
        ItemBackgroundType.BOTTOM -> R.drawable.background_bottom
        ItemBackgroundType.MIDDLE -> R.drawable.background_middle
        ItemBackgroundType.TOP -> R.drawable.background_top
    }

    this.setBackgroundResource(drawable)
    this.elevation = 1.px.toFloat()
}

fun bindChecked(button: MaterialButton, checked: Boolean) {
    button.isChecked = checked
}

fun bindSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}

/**
 * setActive, setHighlighted and setExpandedState all write isActivated, so they share and
 * overwrite one view state.
 */
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}

fun setHighlighted(view: View, highlighted: Boolean) {
    view.isActivated = highlighted
}

fun setExpandedState(view: View, expanded: Boolean) {
    view.isActivated = expanded
}

fun setLoading(view: SwipeRefreshLayout, loading: Boolean) {
    view.isRefreshing = loading
}
