/*
 * Listeners that close out item animations for DefaultAttendanceItemAnimator. Each reports its
 * animation's start, and on end detaches itself, resets what it animated where needed, reports the
 * finish, then removes its holder from the animator's matching running list before calling
 * dispatchFinishedWhenDone. Added rows end at WRAP_CONTENT height. A change is animated as two
 * rows, old and new, each with its own listener.
 */
package com.torrinex.mykindergartenemployee.shared.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * An added row has grown to full height: it goes back to wrapping its content.
 */
class AddAnimationListener(
    private val animator: DefaultAttendanceItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val view: View,
    private val animation: ValueAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(a: Animator) {
        animator.dispatchAddStarting(holder)
    }

    override fun onAnimationEnd(a: Animator) {
        // Drops this listener from the ValueAnimator before finishing, so it does not fire again.
        animation.removeAllListeners()
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
        animator.dispatchAddFinished(holder)
        animator.addAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}

class MoveAnimationListener(
    private val animator: DefaultAttendanceItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val animation: ViewPropertyAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(a: Animator) {
        animator.dispatchMoveStarting(holder)
    }

    /**
     * Only a cancel puts a moved axis back to 0; an axis with zero delta was not animated and is
     * left untouched.
     */
    override fun onAnimationCancel(a: Animator) {
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(a: Animator) {
        // Clears the listener on this view's ViewPropertyAnimator, so a later animation of the
        // same view does not call it again.
        animation.setListener(null)
        animator.dispatchMoveFinished(holder)
        animator.moveAnimations.remove(holder)
        animator.dispatchFinishedWhenDone()
    }
}

/**
 * The old row of a change has slid and faded out.
 */
class ChangeOutAnimationListener(
    private val animator: DefaultAttendanceItemAnimator,
    private val change: DefaultAttendanceItemAnimator.ChangeInfo,
    private val animation: ViewPropertyAnimator,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(a: Animator) {
        // true marks the old row of the change; ChangeInAnimationListener passes false for the new
        // one.
        animator.dispatchChangeStarting(change.oldHolder, true)
    }

    override fun onAnimationEnd(a: Animator) {
        animation.setListener(null)
        // Alpha and translation go back to rest, so the view shows normally when it is used again.
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        animator.dispatchChangeFinished(change.oldHolder, true)
        // Removed under the old holder; the new row's listener removes its own holder from the
        // same list.
        animator.changeAnimations.remove(change.oldHolder)
        animator.dispatchFinishedWhenDone()
    }
}

/**
 * The new row of a change has slid and faded in.
 */
class ChangeInAnimationListener(
    private val animator: DefaultAttendanceItemAnimator,
    private val change: DefaultAttendanceItemAnimator.ChangeInfo,
    private val animation: ViewPropertyAnimator,
    private val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(a: Animator) {
        animator.dispatchChangeStarting(change.newHolder, false)
    }

    override fun onAnimationEnd(a: Animator) {
        animation.setListener(null)
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        animator.dispatchChangeFinished(change.newHolder, false)
        animator.changeAnimations.remove(change.newHolder)
        animator.dispatchFinishedWhenDone()
    }
}
