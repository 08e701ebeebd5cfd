/*
 * RecyclerView calls animateRemove, animateAdd, animateMove and animateChange during a layout
 * pass. Each one puts the view in its starting state and queues the holder in a pending list.
 * runPendingAnimations then starts the removal fades at once. It copies each other pending list
 * into a batch list, hands that batch to an AttendanceAnimationTask, and posts the task after the
 * durations of the earlier phases. endAnimation and endAnimations snap holders to their resting
 * state from any of these lists and report them finished. dispatchFinishedWhenDone reports the end
 * once isRunning finds every list empty.
 */
package com.torrinex.mykindergartenemployee.shared.animations

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import attendance.animation.AttendanceAnimationTask
import kotlin.math.max

/**
 * Item animator for the attendance lists, shaped like RecyclerView's DefaultItemAnimator: removals
 * fade out first, then moves and changes run, then additions grow from zero height, started in
 * staggered groups of [delayGroupSize] + 2 rows. The batches run in [AttendanceAnimationTask].
 */
open class DefaultAttendanceItemAnimator : SimpleItemAnimator() {

    /**
     * Positions in px. fromX and fromY already include any translation the view had when the move
     * was queued.
     */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    /**
     * The holders are var so endAnimation can null out one side once it has finished; the entry is
     * dropped when both sides are null.
     */
    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int
    )

    /**
     * Filled by the animate* calls between a layout pass and runPendingAnimations, and emptied
     * there or in endAnimation.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * Batches already handed to an AttendanceAnimationTask; endAnimations finishes and clears
     * whatever is still in them.
     */
    val additionsLists = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    val movesLists = ArrayList<ArrayList<MoveInfo>>()
    val changesLists = ArrayList<ArrayList<ChangeInfo>>()

    /**
     * Holders whose view animation is under way. removeAnimations is filled by animateRemoveImpl,
     * and endAnimations cancels the views of all four lists.
     */
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Height in px an added row grows to: the measured height of the last row added.
     */
    var addAnimationEndValue = 0
    var delayGroupSize = 3

    /**
     * Returns at once when all four pending lists are empty, so no tasks or batches are created.
     */
    override fun runPendingAnimations() {
        val removals = pendingRemovals.isNotEmpty()
        val moves = pendingMoves.isNotEmpty()
        val changes = pendingChanges.isNotEmpty()
        val additions = pendingAdditions.isNotEmpty()
        if (!removals && !moves && !changes && !additions) return

        pendingRemovals.forEach { animateRemoveImpl(it) }
        pendingRemovals.clear()

        if (moves) {
            val list = ArrayList(pendingMoves)
            movesLists.add(list)
            pendingMoves.clear()
            val task = AttendanceAnimationTask(list, this, 0)
            // With removals, the task is posted on the first moved row's view after
            // removeDuration, so moves start once the fades are over.
            if (removals) ViewCompat.postOnAnimationDelayed(list[0].holder.itemView, task, removeDuration) else task.run()
        }
        if (changes) {
            val list = ArrayList(pendingChanges)
            changesLists.add(list)
            pendingChanges.clear()
            val task = AttendanceAnimationTask(list, this, 1)
            // The change may have only a new holder left; if neither side has a view, the task
            // runs at once even when removals are fading.
            val view = list[0].oldHolder?.itemView ?: list[0].newHolder?.itemView
            if (removals && view != null) ViewCompat.postOnAnimationDelayed(view, task, removeDuration) else task.run()
        }
        if (additions) {
            val list = ArrayList(pendingAdditions)
            additionsLists.add(list)
            pendingAdditions.clear()
            val task = AttendanceAnimationTask(list, this, 2)
            if (removals || moves || changes) {
                // Additions wait for the removals and then for the longer of moves and changes.
                // With removeDuration 120, moveDuration 250 and no changes: 120 + max(250, 0) =
                // 370 ms.
                val delay = (if (removals) removeDuration else 0) +
                    max(if (moves) moveDuration else 0, if (changes) changeDuration else 0)
                ViewCompat.postOnAnimationDelayed(list[0].itemView, task, delay)
            } else {
                task.run()
            }
        }
    }

    /**
     * Returning true makes RecyclerView call runPendingAnimations, where the fade is started.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        addAnimationEndValue = holder.itemView.measuredHeight
        // Collapses the row so it takes no space until the add task grows it; endAnimation puts it
        // back to WRAP_CONTENT.
        holder.itemView.layoutParams.height = 0
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // A row caught mid-move starts from where it is drawn. With fromY 100 and translationY
        // -30, startY is 70; with toY 200, deltaY is 130. translationY becomes -130, so after
        // layout the row is still drawn at 70.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        // There is no distance to cover, so the move is reported finished, and false tells
        // RecyclerView nothing is queued for it.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        // When RecyclerView reuses the same holder, the change is animated as a plain move.
        if (oldHolder === newHolder) return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        // The old view's translation and alpha are saved before resetAnimation, which can zero
        // them, and restored after it, so its fade starts from what is on screen.
        val prevTranslationX = oldHolder.itemView.translationX
        val prevTranslationY = oldHolder.itemView.translationY
        val prevAlpha = oldHolder.itemView.alpha
        resetAnimation(oldHolder)
        oldHolder.itemView.translationX = prevTranslationX
        oldHolder.itemView.translationY = prevTranslationY
        oldHolder.itemView.alpha = prevAlpha
        resetAnimation(newHolder)
        // Draws the new view at the old view's spot. With fromLeft 0, toLeft 40 and
        // prevTranslationX 10, translationX is -(40 - 0 - 10) = -30.
        newHolder.itemView.translationX = -(toLeft - fromLeft - prevTranslationX)
        newHolder.itemView.translationY = -(toTop - fromTop - prevTranslationY)
        newHolder.itemView.alpha = 0f
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop))
        return true
    }

    /**
     * Fades the view to alpha 0 over removeDuration and keeps the holder in removeAnimations until
     * the fade ends.
     */
    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        removeAnimations.add(holder)
        animation.setDuration(removeDuration).alpha(0f).setListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: android.animation.Animator) {
                dispatchRemoveStarting(holder)
            }

            override fun onAnimationEnd(animator: android.animation.Animator) {
                // The view's animator stays with the view, so the listener is cleared to keep it
                // from firing on later animations of a recycled view. Alpha goes back to 1 for
                // reuse.
                animation.setListener(null)
                view.alpha = 1f
                dispatchRemoveFinished(holder)
                removeAnimations.remove(holder)
                dispatchFinishedWhenDone()
            }
        }).start()
    }

    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        endAnimation(holder)
    }

    /**
     * Cancels the view's animator, then checks every pending list for this holder, so a holder
     * queued for more than one kind is finished for each.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()
        if (pendingMoves.removeAll { it.holder === item }) {
            reset(view)
            dispatchMoveFinished(item)
        }
        // filter works on a copy, so entries can be removed from pendingChanges inside the loop.
        pendingChanges.filter { it.oldHolder === item || it.newHolder === item }.forEach {
            val oldItem = it.oldHolder === item
            if (oldItem) it.oldHolder = null else it.newHolder = null
            if (it.oldHolder == null && it.newHolder == null) pendingChanges.remove(it)
            reset(view)
            dispatchChangeFinished(item, oldItem)
        }
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dispatchAddFinished(item)
        }
        dispatchFinishedWhenDone()
    }

    /**
     * Copies are iterated because endAnimation removes from the pending lists. The batch lists are
     * finished here directly, since endAnimation does not look into them.
     */
    override fun endAnimations() {
        ArrayList(pendingMoves).forEach { endAnimation(it.holder) }
        ArrayList(pendingChanges).forEach { change -> listOfNotNull(change.oldHolder, change.newHolder).forEach { endAnimation(it) } }
        ArrayList(pendingRemovals).forEach { endAnimation(it) }
        ArrayList(pendingAdditions).forEach { endAnimation(it) }
        movesLists.forEach { list ->
            list.forEach { reset(it.holder.itemView); dispatchMoveFinished(it.holder) }
            list.clear()
        }
        movesLists.clear()
        additionsLists.forEach { list ->
            list.forEach { it.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; dispatchAddFinished(it) }
            list.clear()
        }
        additionsLists.clear()
        changesLists.forEach { list ->
            list.forEach { change ->
                change.oldHolder?.let { reset(it.itemView); dispatchChangeFinished(it, true) }
                change.newHolder?.let { reset(it.itemView); dispatchChangeFinished(it, false) }
            }
            list.clear()
        }
        changesLists.clear()
        (addAnimations + moveAnimations + removeAnimations + changeAnimations).forEach { it.itemView.animate().cancel() }
        dispatchFinishedWhenDone()
    }

    /**
     * A pending entry, a running holder or a batch list that is not empty each counts as running.
     */
    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingChanges.isNotEmpty() || pendingMoves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() ||
            addAnimations.isNotEmpty() || changeAnimations.isNotEmpty() || movesLists.isNotEmpty() ||
            additionsLists.isNotEmpty() || changesLists.isNotEmpty()

    /**
     * Reports the end of all animations once nothing is pending or running any more.
     */
    fun dispatchFinishedWhenDone() {
        // Called after each finish, so RecyclerView hears of the end only once for the last one.
        if (!isRunning) dispatchAnimationsFinished()
    }

    /**
     * Puts a view back at rest so it can be reused: no offset and fully opaque.
     */
    private fun reset(view: View) {
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
    }
}
