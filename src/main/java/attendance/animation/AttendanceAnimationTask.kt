/*
 * Plays one pending batch of RecyclerView item animations for DefaultAttendanceItemAnimator, with
 * mode deciding how items is cast. Several added rows grow in height, changed rows cross-fade
 * while the old view slides away, and moved rows slide back to zero translation. Each path ends by
 * emptying the batch and removing it from the animator's pending lists.
 */
package attendance.animation

import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.shared.animations.AddAnimationListener
import com.torrinex.mykindergartenemployee.shared.animations.ChangeInAnimationListener
import com.torrinex.mykindergartenemployee.shared.animations.ChangeOutAnimationListener
import com.torrinex.mykindergartenemployee.shared.animations.DefaultAttendanceItemAnimator
import com.torrinex.mykindergartenemployee.shared.animations.MoveAnimationListener

/**
 * items must hold the element type that mode implies. The casts below are unchecked, so a mismatch
 * only shows up as a ClassCastException when an element is used.
 */
class AttendanceAnimationTask(
    val items: ArrayList<*>,
    val animator: DefaultAttendanceItemAnimator,
    val mode: Int
) : Runnable {

    override fun run() {

        // 0: moves, 1: changes, any other value: additions
        when (mode) {
            !in 0..1 -> {
                val additions = items as ArrayList<RecyclerView.ViewHolder>

                // A lone added row is not animated. Its height is pinned to its measured height
                // and its add is reported finished at once.
                if (additions.size == 1) {
                    val holder = additions.first()
                    val itemView = holder.itemView
                    itemView.layoutParams.height = itemView.measuredHeight
                    itemView.requestLayout()

                    animator.dispatchAddFinished(holder)
                    animator.dispatchFinishedWhenDone()
                } else {
                    for (holder in additions) {
                        val itemView = holder.itemView
                        // This local animator shadows the property, so the item animator is
                        // reached through this.animator inside this loop.
                        val animator = android.animation.ValueAnimator.ofInt(0, this.animator.addAnimationEndValue)
                        animator.duration = this.animator.addDuration
                        this.animator.addAnimations.add(holder)

                        val layoutPosition = holder.layoutPosition
                        val timeCoefficient = this.animator.addDuration / 3
                        // Integer division staggers rows in groups of delayGroupSize + 2, and each
                        // group starts one third of addDuration after the one before. With
                        // delayGroupSize 3 and addDuration 300, positions 0–4 start at once, 5–9
                        // after 100 ms and 10–14 after 200 ms.
                        val randomDelay = (layoutPosition / (this.animator.delayGroupSize + 2)) * timeCoefficient
                        animator.startDelay = randomDelay
                        // The row grows with the animated value as its height.
                        animator.addUpdateListener {
                            itemView.layoutParams.height = it.animatedValue as Int
                            itemView.requestLayout()
                        }
                        animator.addListener(AddAnimationListener(this.animator, holder, itemView, animator))
                        animator.start()
                    }
                }

                additions.clear()
                this.animator.additionsLists.remove(additions)
            }
            1 -> {
                val changes = items as ArrayList<DefaultAttendanceItemAnimator.ChangeInfo>
                for (change in changes) {
                    // Either holder may be null. The old and new halves of a change start
                    // independently, and a missing view skips only its own half.
                    val oldView = change.oldHolder?.itemView
                    val newView = change.newHolder?.itemView
                    // Inside run, this is changeAnimations, so add registers holders there and the
                    // item animator has to be named with this@AttendanceAnimationTask.
                    animator.changeAnimations.run {
                        val oldViewAnimator = oldView?.animate()?.setDuration(this@AttendanceAnimationTask.animator.changeDuration)
                        if (oldView != null && oldViewAnimator != null) {
                            this.add(change.oldHolder!!)
                            // The old row slides by the change's offset while fading out; for
                            // example, fromX 0 and toX 40 moves it 40 px to the right.
                            oldViewAnimator.translationX((change.toX - change.fromX).toFloat())
                            oldViewAnimator.translationY((change.toY - change.fromY).toFloat())
                            oldViewAnimator.alpha(0f).setListener(
                                ChangeOutAnimationListener(
                                    this@AttendanceAnimationTask.animator,
                                    change,
                                    oldViewAnimator,
                                    oldView
                                )
                            )
                                .start()
                        }

                        val newViewAnimator = newView?.animate()
                        if (newView != null && newViewAnimator != null) {
                            this.add(change.newHolder!!)
                            // The new row animates from its current translation back to zero and
                            // to full opacity over the same changeDuration.
                            newViewAnimator.translationX(0f).translationY(0f).setDuration(this@AttendanceAnimationTask.animator.changeDuration)
                                .alpha(1f)
                                .setListener(
                                    ChangeInAnimationListener(
                                        this@AttendanceAnimationTask.animator,
                                        change,
                                        newViewAnimator,
                                        newView
                                    )
                                ).start()
                        }
                    }
                }

                changes.clear()
                animator.changesLists.remove(changes)
            }
            else -> {
                val moves = items as ArrayList<DefaultAttendanceItemAnimator.MoveInfo>
                for (move in moves) {
                    val holder = move.holder
                    val view = holder.itemView
                    val deltaX = move.toX - move.fromX
                    val deltaY = move.toY - move.fromY

                    // Only axes that moved get a target of zero, so a purely vertical move leaves
                    // translationX alone.
                    if (deltaX != 0) {
                        view.animate().translationX(0f)
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0f)
                    }
                    // View.animate() returns the same ViewPropertyAnimator for a given view, so
                    // the targets set above belong to this animation.
                    val animation = view.animate()
                    animator.moveAnimations.add(holder)
                    animation.setDuration(animator.moveDuration).setListener(
                        MoveAnimationListener(animator, holder, deltaX, view, deltaY, animation)
                    ).start()
                }

                moves.clear()
                animator.movesLists.remove(moves)
            }
        }
    }
}
