/*
 * Binds a calendar month screen to a CalendarMonthViewModel, turning its LiveData into button
 * visibility, titles, calendar setup, loading and empty states, and a day list adapter. Observed
 * fields and variable changes set bits in mDirtyFlags, and executeBindings reads and clears those
 * bits, refreshes only the sections whose masks match, then runs every included binding. Click
 * callbacks go through _internalCallbackOnClick, which changes view model LiveData; that in turn
 * sets dirty bits for the next pass. All seven included bindings get the same invalidation,
 * lifecycle owner and pending checks as this one.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.model.domain.CalendarCounts
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthItemBinder
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel
import java.time.LocalDate
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import timber.log.Timber

/**
 * Takes its views from the array filled by mapBindings. Each index is a slot in the layout's view
 * map, so slot 16 is the day legend binding and slot 22 is the skeleton binding.
 */
class FragmentCalendarMonthBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentCalendarMonthBinding(
    bindingComponent, root, os[4] as ImageView,
    os[3] as ImageView, os[1] as ConstraintLayout, os[2] as TextView,
    os[7] as CalendarView, os[5] as FrameLayout, os[10] as LinearLayout,
    os[9] as ConstraintLayout, os[12] as ImageView, os[16] as CalendarMonthDayLegendBinding,
    os[11] as TextView, os[8] as ProgressBar, os[13] as RecyclerView,
    os[22] as SkeletonCalendarBinding, os[14] as LinearLayout, os[17] as CalendarMonthWeekLegendBinding
), OnClickListener.Listener {

    /**
     * Asks mapBindings for 24 slots, using the include table and the id map from the companion
     * object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
    )

    /**
     * Bit field of pending work: 0x1 to 0x200 follow the local field ids in onFieldChange, 0x400
     * marks a new view model and 0x800 marks a full rebind. It starts with every bit set, but init
     * replaces that with 0x800 through invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    /**
     * These four fields hold the four copies of the same skeleton row layout that the include
     * table places in container 14.
     */
    val mboundView14: ItemCalendarMonthTypeSkeletonBinding
    val mboundView141: ItemCalendarMonthTypeSkeletonBinding
    val mboundView142: ItemCalendarMonthTypeSkeletonBinding
    val mboundView143: ItemCalendarMonthTypeSkeletonBinding
    /**
     * Shown or hidden from showListCover in executeBindings.
     */
    val mboundView15: View
    /**
     * The ids passed to these listeners (1, 2, 3) choose the branch taken in
     * _internalCallbackOnClick.
     */
    val mCallback4: OnClickListener
    val mCallback5: OnClickListener
    val mCallback6: OnClickListener

    /**
     * Clears the tags of bound views and registers each included binding with this binding before
     * any binding pass runs.
     */
    init {
        this.nextButton.tag = null
        this.prevButton.tag = null
        this.contentLayout.tag = null
        this.emptyText.tag = null
        this.calendarView.tag = null
        this.weekContainer.tag = null
        this.footerLayout.tag = null
        this.headerLayout.tag = null
        this.todayButton.tag = null
        setContainedBinding(this.dayLegend)

        (os[0] as ConstraintLayout).tag = null

        // The four skeleton rows included in the items skeleton container
        this.mboundView14 = os[18] as ItemCalendarMonthTypeSkeletonBinding
        setContainedBinding(this.mboundView14)
        this.mboundView141 = os[19] as ItemCalendarMonthTypeSkeletonBinding
        setContainedBinding(this.mboundView141)
        this.mboundView142 = os[20] as ItemCalendarMonthTypeSkeletonBinding
        setContainedBinding(this.mboundView142)
        this.mboundView143 = os[21] as ItemCalendarMonthTypeSkeletonBinding
        setContainedBinding(this.mboundView143)

        this.mboundView15 = os[15] as View
        this.mboundView15.tag = null
        (os[6] as LinearLayout).tag = null

        this.monthTitle.tag = null
        this.progressBar.tag = null
        this.dayList.tag = null
        setContainedBinding(this.skeleton)
        this.legendContainer.tag = null
        setContainedBinding(this.weekLegend)

        setRootTag(root)
        // Listeners are created after the views are set up, and they are attached only during a
        // full rebind.
        this.mCallback4 = OnClickListener(this, 1)
        this.mCallback5 = OnClickListener(this, 2)
        this.mCallback6 = OnClickListener(this, 3)

        // Calling this last ensures the first executeBindings runs every section, including the
        // one-time listener and text setup.
        invalidateAll()
    }

    /**
     * Checks its own flags under the same lock that the writers use, then asks each included
     * binding in turn and returns true at the first one with pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }

        // Delegating pending bindings to included layouts
        if (dayLegend.hasPendingBindings()) {
            return true
        }
        if (weekLegend.hasPendingBindings()) {
            return true
        }
        if (mboundView14.hasPendingBindings()) {
            return true
        }
        if (mboundView141.hasPendingBindings()) {
            return true
        }
        if (mboundView142.hasPendingBindings()) {
            return true
        }
        if (mboundView143.hasPendingBindings()) {
            return true
        }
        if (skeleton.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites all other bits instead of OR-ing them in, because 0x800 is part of every section
     * mask in executeBindings, so the next pass refreshes everything anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // 0x800 requests a full rebind
            mDirtyFlags = 0x800L
        }

        // Delegating invalidation to included layouts
        dayLegend.invalidateAll()
        weekLegend.invalidateAll()
        mboundView14.invalidateAll()
        mboundView141.invalidateAll()
        mboundView142.invalidateAll()
        mboundView143.invalidateAll()
        skeleton.invalidateAll()
        // Schedules the pass only after the included bindings are invalidated, so their work runs
        // together with this one through executeBindingsOn.
        requestRebind()
    }

    /**
     * Passes the owner on so that LiveData observers in the included layouts follow the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        dayLegend.setLifecycleOwner(lifecycleOwner)
        weekLegend.setLifecycleOwner(lifecycleOwner)
        mboundView14.setLifecycleOwner(lifecycleOwner)
        mboundView141.setLifecycleOwner(lifecycleOwner)
        mboundView142.setLifecycleOwner(lifecycleOwner)
        mboundView143.setLifecycleOwner(lifecycleOwner)
        skeleton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Example: isLoading changes, so localFieldId is 5 and fieldId is 0; the flag 0x20 is OR-ed
     * in, and the next pass enters the 0xc20 sections and updates the progress bar. Unknown ids
     * return false and leave the flags unchanged.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Each observed field owns one dirty bit; only whole-object changes (fieldId 0) mark it
        val flag = when (localFieldId) {
            0 -> 0x1L // skeleton
            1 -> 0x2L // selected calendar item
            2 -> 0x4L // showListCover
            3 -> 0x8L // showEmpty
            4 -> 0x10L // itemsData
            5 -> 0x20L // isLoading
            6 -> 0x40L // dayLegend
            7 -> 0x80L // weekLegend
            8 -> 0x100L // hideListData
            9 -> 0x200L // eventCounts
            else -> return false
        }
        // A non-zero fieldId means a property inside the object changed; no field here depends on
        // one, so it is ignored.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    /**
     * Every section mask includes 0x400, so a new view model, or null, makes the next pass re-read
     * and re-register all LiveData.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 9 is the id of the 'viewModel' variable
        if (9 == variableId) {
            mViewModel = variable as CalendarMonthViewModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x400L
            }
            notifyPropertyChanged(9)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Each branch does nothing when no view model is set or when the LiveData holds null.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            1 -> { // prevButton
                val vm = mViewModel
                if (vm != null) {
                    Timber.e("Calendar: Previous")
                    val item = vm.calendarManager.selectedDateLiveData.value
                    // Example: with activeDate in March and March not the first allowed month, an
                    // Event carrying February is posted. In the first allowed month nothing is
                    // posted, which matches the previous button being gone there.
                    if (item != null && !item.isFirstAllowedMonth()) {
                        vm.calendarItems.value = Event(item.activeDate.yearMonth.minusMonths(1L))
                    }
                }
            }

            2 -> { // nextButton
                val vm = mViewModel
                if (vm != null) {
                    Timber.e("Calendar: Next")
                    val item = vm.calendarManager.selectedDateLiveData.value
                    if (item != null && !item.isLastAllowedMonth()) {
                        vm.calendarItems.value = Event(item.activeDate.yearMonth.plusMonths(1L))
                    }
                }
            }

            // Flips the stored boolean. A null value is left as it is, so the toggle only works
            // after showEmpty has a value.
            3 -> { // footerLayout: toggles the showEmpty flag
                val vm = mViewModel
                if (vm != null) {
                    val showEmptyData = vm.showEmpty
                    val current = showEmptyData.value
                    if (current != null) {
                        showEmptyData.value = !current
                    }
                }
            }
        }
    }

    /**
     * Reads and clears the flags inside one lock, so changes that arrive during this pass set new
     * bits and cause another pass.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // The screen-based size is only read on a full rebind; in other passes the 0 is never
        // used, because the text size is applied only under 0x800.
        val titleTextSize = if ((dirtyFlags and 0x800L) != 0L) ScreenDimensUtils.getTitleTextSize() else 0

        var itemBinder: CalendarMonthItemBinder? = null
        var isLastAllowedMonth = false
        var items: List<*>? = null
        var isHeaderArrowSelected = false
        var showEmpty = false
        var headerTopMargin = 0
        var isMonthView = false
        var monthTitle: String? = null
        var selectedDayText: String? = null
        var eventCounts: Map<LocalDate, CalendarCounts>? = null
        var calendarItem: CalendarItem? = null
        var isFirstAllowedMonth = false
        var hideListData = false
        var showListCover = false
        var isLoading = false

        // Mask 0xf3e covers all of this binding's own data bits plus 0x400 and 0x800. The bits for
        // the skeleton and the two legends (0x1, 0x40, 0x80) are left out, because those bindings
        // refresh themselves through executeBindingsOn.
        if ((dirtyFlags and 0xf3eL) != 0L) {
            if ((dirtyFlags and 0xe02L) != 0L) {
                val selectedDateLiveData =
                    if (viewModel != null) viewModel.calendarManager.selectedDateLiveData else null
                if (viewModel != null) {
                    isMonthView = viewModel.calendarManager.isMonthView()
                }
                val eventCountsLiveData = if (viewModel != null) viewModel.eventCounts else null
                // Moves the observer for each local field id to the LiveData the current view
                // model exposes. With no view model, null is passed and nothing stays observed
                // under that id.
                updateLiveDataRegistration(1, selectedDateLiveData)
                updateLiveDataRegistration(9, eventCountsLiveData)
                calendarItem = selectedDateLiveData?.value
                eventCounts = eventCountsLiveData?.value
                // A change to eventCounts alone (0x200) re-reads the counts, but the texts and
                // month limits are only derived when the selected date, view model or full-rebind
                // bit is set.
                if ((dirtyFlags and 0xc02L) != 0L && calendarItem != null) {
                    selectedDayText = calendarItem.formatSelectedDate()
                    monthTitle = calendarItem.getMonthYearTitle()
                    isFirstAllowedMonth = calendarItem.isFirstAllowedMonth()
                    isLastAllowedMonth = calendarItem.isLastAllowedMonth()
                }
            }

            if ((dirtyFlags and 0xc04L) != 0L) {
                val showListCoverData = if (viewModel != null) viewModel.showListCover else null
                updateLiveDataRegistration(2, showListCoverData)
                // safeUnbox turns a missing value into false, so a LiveData without a value hides
                // the cover.
                showListCover = safeUnbox(showListCoverData?.value)
            }

            val showEmptyFlags = dirtyFlags and 0xc08L
            if (showEmptyFlags != 0L) {
                val showEmptyData = if (viewModel != null) viewModel.showEmpty else null
                updateLiveDataRegistration(3, showEmptyData)
                showEmpty = safeUnbox(showEmptyData?.value)
                if (showEmptyFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (showEmpty) 0x2000L else 0x1000L)
                }
                // Example: showEmpty true gives a header top margin of -36 dp and clears the
                // arrow's selected state; false gives 0 and sets it.
                headerTopMargin = if (showEmpty) -36 else 0
                isHeaderArrowSelected = !showEmpty
            }

            if ((dirtyFlags and 0xc10L) != 0L) {
                val itemsLiveData = if (viewModel != null) viewModel.items else null
                if (viewModel != null) {
                    // The view model's monthBinding must be a CalendarMonthItemBinder, or this
                    // cast throws.
                    itemBinder = viewModel.monthBinding as CalendarMonthItemBinder
                }
                updateLiveDataRegistration(4, itemsLiveData)
                items = itemsLiveData?.value
            }

            if ((dirtyFlags and 0xc20L) != 0L) {
                val isLoadingData = if (viewModel != null) viewModel.isLoading else null
                updateLiveDataRegistration(5, isLoadingData)
                isLoading = safeUnbox(isLoadingData?.value)
            }

            if ((dirtyFlags and 0xd00L) != 0L) {
                val hideListDataLiveData = if (viewModel != null) viewModel.hideList else null
                updateLiveDataRegistration(8, hideListDataLiveData)
                hideListData = safeUnbox(hideListDataLiveData?.value)
            }
        }

        // When calendarItem is null, the defaults reach the views: both arrows visible, null texts
        // and a null item for both legends.
        if ((dirtyFlags and 0xc02L) != 0L) {
            setGone(this.nextButton, isLastAllowedMonth)
            setGone(this.prevButton, isFirstAllowedMonth)
            TextViewBindingAdapter.setText(this.emptyText, monthTitle)
            this.dayLegend.setItem(calendarItem)
            TextViewBindingAdapter.setText(this.monthTitle, selectedDayText)
            this.weekLegend.setItem(calendarItem)
        }

        // Runs only on a full rebind: it attaches the three click listeners, sets the title size
        // in pixels, sets the text style and links the week legend to the calendar view.
        if ((dirtyFlags and 0x800L) != 0L) {
            this.nextButton.setOnClickListener(mCallback5)
            this.prevButton.setOnClickListener(mCallback4)
            // unit 0 is pixels
            this.emptyText.setTextSize(0, titleTextSize.toFloat())
            this.footerLayout.setOnClickListener(mCallback6)
            setTextStyle(this.monthTitle, 600)
            this.weekLegend.setCalendarView(this.calendarView)
        }

        // The calendar is only set up when the selected item, the view model and the event counts
        // are all present; otherwise it keeps whatever it showed before.
        if ((dirtyFlags and 0xe02L) != 0L) {
            // Day binder, month scroll listener, day size and scroll position of the month calendar
            if (calendarItem != null && viewModel != null && eventCounts != null) {
                this.calendarView.setMonthCalendarItem(calendarItem, viewModel, eventCounts, isMonthView)
            }
        }

        if ((dirtyFlags and 0xc08L) != 0L) {
            setGone(this.weekContainer, showEmpty)
            val headerView: View = this.headerLayout
            // The margin is changed on the header's existing layout params; if they are not margin
            // params, the header is left unchanged.
            val params = headerView.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.topMargin = headerTopMargin.dpToPx()
            }
            bindSelected(this.todayButton, isHeaderArrowSelected)
            setGone(this.dayLegend.legendLayout, showEmpty)
        }

        if ((dirtyFlags and 0xc04L) != 0L) {
            setVisible(this.mboundView15, showListCover)
        }

        if ((dirtyFlags and 0xc20L) != 0L) {
            setVisible(this.progressBar, isLoading)
        }

        // Rebinds the day list whenever the items or the view model change, using the view model's
        // binder for each item.
        if ((dirtyFlags and 0xc10L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(
                this.dayList,
                BindingCollectionAdapters.toItemBinding(itemBinder),
                items,
                null, null, null,
                null
            )
        }

        if ((dirtyFlags and 0xc00L) != 0L) {
            // The skeleton's view model only changes when the view model or the full-rebind bit is
            // set.
            this.skeleton.setViewModel(viewModel)
        }

        if ((dirtyFlags and 0xd00L) != 0L) {
            setInvisible(this.legendContainer, hideListData)
        }

        // Included bindings run on every pass, whatever this binding's own flags are, so each one
        // refreshes from its own dirty state.
        executeBindingsOn(this.dayLegend)
        executeBindingsOn(this.weekLegend)
        executeBindingsOn(this.mboundView14)
        executeBindingsOn(this.mboundView141)
        executeBindingsOn(this.mboundView142)
        executeBindingsOn(this.mboundView143)
        executeBindingsOn(this.skeleton)
    }

    /**
     * sIncludes records which container slot hosts which included layouts and which view map slots
     * their bindings fill; sViewsWithIds maps one view id to slot 23.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(24)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(1, arrayOf("calendar_month_day_legend"), intArrayOf(16), intArrayOf(2131558435))
            sIncludes.setIncludes(6, arrayOf("calendar_month_week_legend"), intArrayOf(17), intArrayOf(2131558436))
            sIncludes.setIncludes(9, arrayOf("skeleton_calendar"), intArrayOf(22), intArrayOf(2131558769))
            // Container 14 holds four includes of the same layout at slots 18 to 21, which the
            // init block reads into mboundView14 through mboundView143.
            sIncludes.setIncludes(
                14,
                arrayOf(
                    "item_calendar_month_type_skeleton", "item_calendar_month_type_skeleton",
                    "item_calendar_month_type_skeleton", "item_calendar_month_type_skeleton"
                ),
                intArrayOf(18, 19, 20, 21),
                intArrayOf(2131558581, 2131558581, 2131558581, 2131558581)
            )
            sViewsWithIds.put(2131362074, 23)
        }
    }
}
