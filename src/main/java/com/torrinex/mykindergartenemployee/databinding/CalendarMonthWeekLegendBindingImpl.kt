/*
 * Binds a calendar view and an item to a layout of week-number rows, following the Android
 * data-binding pattern. Setters record which input changed as bits in mDirtyFlags under a lock,
 * then request a rebind. executeBindings takes and clears those bits. If any bit is set, it posts
 * a runnable that fills each row with the ISO week number of the matching week in the first
 * visible month.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kizitonwose.calendarview.CalendarView
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import java.time.temporal.WeekFields

class CalendarMonthWeekLegendBindingImpl(bindingComponent: Any?, root: View, layout: LinearLayout) :
    CalendarMonthWeekLegendBinding(bindingComponent, root, layout) {

    /**
     * Bit 0x1 marks calendarView changed, 0x2 item, and 0x4 a full invalidation; zero means
     * nothing is pending.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but executeBindings rebinds everything for any of the
            // three bits, so no change is lost.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable ids 2 and 4 go to their setters; any other id returns false as not handled.
        when (variableId) {
            2 -> {
                setCalendarView(variable as CalendarView?)
            }
            4 -> {
                setItem(variable as CalendarItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setCalendarView(CalendarView: CalendarView?) {
        this.calendarView = CalendarView
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        requestRebind()
    }
    override fun setItem(Item: CalendarItem?) {
        this.item = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * @return true if the data was invalidated as a result of this update.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Reading and clearing use the same lock as the setters, so a change made during binding
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var calendarView: CalendarView? = this.calendarView
        val item: CalendarItem? = this.item
        if ((dirtyFlags and 0x7L) != 0L) {
            // Posting runs the update later on the view's message queue rather than during
            // binding.
            calendarView!!.post(SetWeekNumbersRunnable(calendarView, legendLayout))
        }
    }

    class SetWeekNumbersRunnable(val calendarView: CalendarView, val layout: LinearLayout): Runnable {
        override  fun run() {
            // Shows the week number of each row of the visible month in the matching legend row.
            val weeks = calendarView.findFirstVisibleMonth()?.weekDays ?: return
            // Row index i shows week i, so a month with five weeks and six rows leaves the sixth
            // row blank; children that are not TextViews are skipped.
            for (index in 0 until layout.childCount) {
                val row = layout.getChildAt(index) as? TextView ?: continue
                val firstDay = weeks.getOrNull(index)?.firstOrNull()
                // ISO weeks start on Monday, and week 1 holds the year's first Thursday, so early
                // January days can show 52 or 53.
                row.text = firstDay?.date?.get(WeekFields.ISO.weekOfWeekBasedYear())?.toString() ?: ""
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Pairs six view ids with the indexes 1 through 6.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362426, 1)
            sViewsWithIds.put(2131362427, 2)
            sViewsWithIds.put(2131362428, 3)
            sViewsWithIds.put(2131362429, 4)
            sViewsWithIds.put(2131362430, 5)
            sViewsWithIds.put(2131362431, 6)
        }
    }
}
