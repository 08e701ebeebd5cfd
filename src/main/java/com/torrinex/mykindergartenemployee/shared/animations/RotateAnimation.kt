/*
 * Builds a 250 ms linear ObjectAnimator that rotates an ImageView between two angles; the caller
 * has to start it.
 */
package com.torrinex.mykindergartenemployee.shared.animations

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView

object RotateAnimation {

    private const val ANIM_DURATION = 250L

    fun rotate(view: ImageView, from: Float, to: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "rotation", from, to).apply {
            duration = ANIM_DURATION
            interpolator = LinearInterpolator()
        }
}
