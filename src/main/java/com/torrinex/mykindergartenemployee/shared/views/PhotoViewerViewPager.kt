package com.torrinex.mykindergartenemployee.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class PhotoViewerViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touch events the pager rejects with an IllegalArgumentException are ignored instead of crashing.
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
        }

        // Reached only after the exception was swallowed; returning false leaves the event to the
        // child views.
        return false
    }
}
