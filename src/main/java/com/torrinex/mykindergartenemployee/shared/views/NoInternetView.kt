/*
 * Inflates view_internet_error into this FrameLayout and hides it at runtime, while the layout
 * editor (isInEditMode) still shows it, so callers must make it visible themselves.
 */
package com.torrinex.mykindergartenemployee.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.torrinex.mykindergartenemployee.R

class NoInternetView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_internet_error, this, true)
        if (!isInEditMode)
            visibility = View.GONE
    }
}
