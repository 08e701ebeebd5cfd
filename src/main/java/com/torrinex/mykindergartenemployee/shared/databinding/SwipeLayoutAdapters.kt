/*
 * Data-binding adapter that lets the layout attribute onSwipeClampReached run a callback when a
 * SwipeLayout swipe reaches its clamp, in either direction.
 */
package com.torrinex.mykindergartenemployee.shared.databinding

import androidx.databinding.BindingAdapter

import ru.rambler.libs.swipe_layout.SwipeLayout

@Suppress("unused")
@BindingAdapter("onSwipeClampReached")
fun SwipeLayout.setOnSwipeClampReached(callback: () -> Unit) {
    setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
        override fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean) = callback()
    })
}
