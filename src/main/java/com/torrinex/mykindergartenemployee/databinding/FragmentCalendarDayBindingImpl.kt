/*
 * Binds a calendar day screen's views to a CalendarDayViewModel. The constructor maps the inflated
 * layout into an array of views and included bindings, and init clears tags, attaches the included
 * skeleton bindings and calls invalidateAll. In executeBindings, each LiveData the view model
 * exposes is registered under a local field id. A change to one of them arrives in onFieldChange,
 * which sets that id's bit in mDirtyFlags, and the next executeBindings pass takes and clears
 * those bits and updates only the views tied to them. Clicks on the icons and the title come back
 * through _internalCallbackOnClick, which moves the selected week or asks the view model to pick a
 * date.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.content.res.Configuration
import android.content.res.Resources
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.Size
import com.kizitonwose.calendarview.utils.yearMonth
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayItemBinder
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel
import java.time.DayOfWeek
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
import timber.log.Timber

/**
 * The private primary constructor receives the array built by mapBindings. The slot numbers handed
 * to the base class (4, 3, 5, 1, 2, 7, 15, 10, 8) must match the slots that the layout and
 * sIncludes assign, or the casts here fail at construction.
 */
class FragmentCalendarDayBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentCalendarDayBinding(
    component,
    view,
    os[4] as ImageView?,
    os[3] as ImageView?,
    os[5] as CalendarView?,
    os[1] as ImageView?,
    os[2] as TextView?,
    os[7] as RecyclerView?,
    os[15] as SkeletonCalendarBinding?,
    os[10] as TextView?,
    os[8] as LinearLayout?
), OnClickListener.Listener {
    /**
     * Created on the first pass that sees a view model and reused after that, so swipeRefresh
     * keeps one listener object whose value is swapped for the current view model.
     */
    var refreshListener: OnRefreshListenerImpl? = null
    /**
     * Bit set of pending changes: 0x1 for the skeleton binding, 0x2 to 0x80 for each observed
     * LiveData, 0x100 for a new view model and 0x200 for a full rebind. The starting value of -1
     * marks everything dirty until init's invalidateAll replaces it with 0x200.
     */
    var mDirtyFlags: Long = -1

    // view fields
    val swipeRefresh: SwipeRefreshLayout
    /**
     * Four copies of the same day-type skeleton layout, included inside container at slots 11 to
     * 14. Each is attached with setContainedBinding and is rebound, invalidated and given the
     * lifecycle owner together with this binding.
     */
    val calendarDayTypeSkeleton1: ItemCalendarDayTypeSkeletonBinding?
    val calendarDayTypeSkeleton2: ItemCalendarDayTypeSkeletonBinding?
    val calendarDayTypeSkeleton3: ItemCalendarDayTypeSkeletonBinding?
    val calendarDayTypeSkeleton4: ItemCalendarDayTypeSkeletonBinding?
    val placeholderView: View

    /**
     * Each OnClickListener carries a source id that _internalCallbackOnClick switches on: 2 for
     * the title, 3 for previous, 4 for next and 1 for the empty icon.
     */
    val titleClick: OnClickListener
    val previousClick: OnClickListener
    val nextClick: OnClickListener
    val emptyClick: OnClickListener

    /**
     * Public entry point. mapBindings walks the view tree into an 18-slot array, filling included
     * layouts from sIncludes and views found only by id from sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 18, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to locate views, then setRootTag ties the root view to
     * this binding.
     */
    init {
        headerIcon.tag = null
        footerIcon.tag = null
        calendarView.tag = null
        emptyIcon.tag = null
        (os[0] as ConstraintLayout).tag = null
        swipeRefresh = os[6] as SwipeRefreshLayout
        swipeRefresh.tag = null
        calendarDayTypeSkeleton1 = os[11] as ItemCalendarDayTypeSkeletonBinding?
        setContainedBinding(calendarDayTypeSkeleton1)
        calendarDayTypeSkeleton2 = os[12] as ItemCalendarDayTypeSkeletonBinding?
        setContainedBinding(calendarDayTypeSkeleton2)
        calendarDayTypeSkeleton3 = os[13] as ItemCalendarDayTypeSkeletonBinding?
        setContainedBinding(calendarDayTypeSkeleton3)
        calendarDayTypeSkeleton4 = os[14] as ItemCalendarDayTypeSkeletonBinding?
        setContainedBinding(calendarDayTypeSkeleton4)
        placeholderView = os[9] as View
        placeholderView.tag = null
        titleText.tag = null
        eventList.tag = null
        setContainedBinding(skeleton)
        subtitleText.tag = null
        container.tag = null
        setRootTag(view)
        // The listeners are assigned before invalidateAll requests the first pass, because that
        // pass attaches them under bit 0x200.
        titleClick = OnClickListener(this, 2)
        previousClick = OnClickListener(this, 3)
        nextClick = OnClickListener(this, 4)
        emptyClick = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during the pass are
     * kept for the next one. It then reads only the LiveData whose bits are set and writes only
     * the views they feed. Example: a change in loadingState alone leaves 0x20, so only the 0x20
     * blocks run; swipeRefresh is enabled when loading is false, and subtitleText gets its
     * visibility from loading.
     */
    protected override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = this.mViewModel
        // 0x200 is only set by invalidateAll, i.e. on a full rebind
        val initialBindFlags = dirtyFlags and 0x200L
        // The title size is computed only on a full rebind. Otherwise it stays 0 but is never
        // applied, because the block that sets the size also requires 0x200.
        val textSize = if (initialBindFlags != 0L) ScreenDimensUtils.getTitleTextSize() else 0
        var viewModelCombinedEventsData: List<*>? = null
        var headerBinding: CalendarDayItemBinder? = null
        var viewModelIsFirstAllowedMonth = false
        var viewModelIsLastAllowedMonth = false
        var selectedDateLiveData: CalendarItem? = null
        var viewModelLoadingStateValueBoolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelShowListCoverDataValue = false
        var viewModelSelectedDateLiveDataValueIsMonthView = false
        var viewModelWeekTitle: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState = false
        var viewModelHideListDataValue = false
        var viewModelListCoverValueBoolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelHideListDataValue = false
        var refreshListenerViewModel: OnRefreshListenerImpl? = null
        var viewModelSectionSkeletonDataValue = 0

        // 0x3fe is every bit except 0x1, the skeleton's own bit, so a change flagged only by the
        // skeleton reads nothing here.
        if (dirtyFlags and 0x3feL != 0L) {
            // Each mask ORs one LiveData bit with 0x300, so a new view model or a full rebind
            // re-reads every value and re-registers each observer against the current view model's
            // LiveData.
            if (dirtyFlags and 0x302L != 0L) {
                val viewModelSelectedDateLiveData =
                    if (viewModel != null) viewModel.calendarManager.selectedDateLiveData else null
                viewModelSelectedDateLiveDataValueIsMonthView =
                    if (viewModel != null) viewModel.calendarManager.isMonthView() else false
                // Registering under id 1 routes later changes of this LiveData to
                // onChangeSelectedDate; passing null drops the earlier registration.
                updateLiveDataRegistration(1, viewModelSelectedDateLiveData)
                selectedDateLiveData =
                    if (viewModelSelectedDateLiveData != null) viewModelSelectedDateLiveData.value else null
                // With no selected date, both month limits read false and the week title is null.
                viewModelIsFirstAllowedMonth =
                    if (selectedDateLiveData != null) selectedDateLiveData.isFirstAllowedMonth() else false
                viewModelWeekTitle =
                    if (selectedDateLiveData != null) selectedDateLiveData.getWeekTitle() else null
                viewModelIsLastAllowedMonth =
                    if (selectedDateLiveData != null) selectedDateLiveData.isLastAllowedMonth() else false
            }
            if (dirtyFlags and 0x304L != 0L) {
                val viewModelListCover = if (viewModel != null) viewModel.listCover else null
                updateLiveDataRegistration(2, viewModelListCover)
                // A null LiveData and a null value both unbox to false. The other Boolean reads
                // below follow the same rule, and the skeleton text id falls back to 0.
                viewModelListCoverValueBoolean = viewModelListCover?.value ?: false
            }
            if (dirtyFlags and 0x308L != 0L) {
                val viewModelShowListCoverData =
                    if (viewModel != null) viewModel.showListCover else null
                updateLiveDataRegistration(3, viewModelShowListCoverData)
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowListCoverDataValue =
                    viewModelShowListCoverData?.value ?: false
            }
            if (dirtyFlags and 0x310L != 0L) {
                val viewModelCombinedEvents =
                    if (viewModel != null) viewModel.items else null
                headerBinding = if (viewModel != null) viewModel.headerItemBinding else null
                updateLiveDataRegistration(4, viewModelCombinedEvents)
                viewModelCombinedEventsData = viewModelCombinedEvents?.value
            }
            if (dirtyFlags and 0x320L != 0L) {
                val viewModelLoadingState = if (viewModel != null) viewModel.loadingState else null
                updateLiveDataRegistration(5, viewModelLoadingState)
                viewModelLoadingStateValueBoolean = viewModelLoadingState?.value ?: false
                // Refresh is allowed only while not loading, and a null loading state counts as
                // not loading.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState =
                    !viewModelLoadingStateValueBoolean
            }
            if (dirtyFlags and 0x340L != 0L) {
                val viewModelHideListData = if (viewModel != null) viewModel.hideList else null
                updateLiveDataRegistration(6, viewModelHideListData)
                viewModelHideListDataValue = viewModelHideListData?.value ?: false
                androidxDatabindingViewDataBindingSafeUnboxViewModelHideListDataValue =
                    !viewModelHideListDataValue
            }
            if (dirtyFlags and 0x380L != 0L) {
                val viewModelSectionSkeletonData =
                    if (viewModel != null) viewModel.sectionSkeletonData else null
                updateLiveDataRegistration(7, viewModelSectionSkeletonData)
                viewModelSectionSkeletonDataValue = viewModelSectionSkeletonData?.value ?: 0
            }
            // Rebuilt only when the view model changed or on a full rebind. With a null view
            // model, refreshListenerViewModel stays null and swipeRefresh later receives a null
            // listener.
            if (dirtyFlags and 0x300L != 0L && viewModel != null) {
                refreshListenerViewModel =
                    refreshListener ?: OnRefreshListenerImpl().also { refreshListener = it }
                refreshListenerViewModel.value = viewModel
            }
        }
        if (dirtyFlags and 0x302L != 0L) {
            // Next is tied to the last allowed month and previous to the first, matching the
            // checks in _internalCallbackOnClick.
            setGone(headerIcon, viewModelIsLastAllowedMonth)
            setGone(footerIcon, viewModelIsFirstAllowedMonth)
            // The calendar is set up only when viewModel and the selected date value are both
            // non-null. Otherwise that part of the pass is skipped.
            val calendarItem = selectedDateLiveData
            val calendarDayViewListener = viewModel
            if (calendarItem != null && calendarDayViewListener != null) {
            // A new day binder and a new scroll listener are installed on every such pass, each
            // holding the current selected item and view model.
            calendarView.dayBinder = DayCalendarItemBinder(
                viewModelSelectedDateLiveDataValueIsMonthView,
                calendarItem,
                calendarDayViewListener
            )
            calendarView.monthScrollListener =
                DayScrollListener(calendarItem, calendarDayViewListener)
            val viewGetContextGetResourcesGetConfigurationOrientation =
                calendarView.context.resources.configuration.orientation
            // a week of seven days fills the screen width minus 32dp
            val dayWidth = (Resources.getSystem().displayMetrics.widthPixels - 32.dpToPx()) / 7
            val dayHeightRatio =
                if (viewGetContextGetResourcesGetConfigurationOrientation == Configuration.ORIENTATION_LANDSCAPE) 0.5 else 1.2
            calendarView.daySize = Size(dayWidth, (dayWidth * dayHeightRatio).toInt())
            // A calendar without a layout manager has not been set up yet. The first pass
            // therefore builds a range of 120 months on each side of the active date, with weeks
            // starting on Monday, and jumps there. Later passes only scroll, and do so smoothly
            // when the item asks for it.
            if (calendarView.layoutManager == null) {
                // Example: an active date in June gives a range running from June ten years
                // earlier to June ten years later.
                val startMonth = calendarItem.activeDate.minusMonths(120L).yearMonth
                val endMonth = calendarItem.activeDate.plusMonths(120L).yearMonth
                calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
                calendarView.scrollToDate(calendarItem.activeDate)
            } else if (calendarItem.smoothScroll) {
                calendarView.smoothScrollToDate(calendarItem.activeDate)
            } else {
                calendarView.scrollToDate(calendarItem.activeDate)
            }
            }
            // Set on every pass that touches the selected date, even when the calendar setup above
            // was skipped; a null title is passed as is.
            TextViewBindingAdapter.setText(titleText, viewModelWeekTitle)
        }
        // Click listeners and the title size are applied only on a full rebind, because the
        // listener objects never change after init.
        if (initialBindFlags != 0L) {
            // The header icon moves forward through source id 4, and the footer icon moves back
            // through source id 3.
            headerIcon.setOnClickListener(nextClick)
            footerIcon.setOnClickListener(previousClick)
            emptyIcon.setOnClickListener(emptyClick)
            titleText.setOnClickListener(titleClick)
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (dirtyFlags and 0x340L != 0L) {
            // hideList drives both views: swipeRefresh gets the negated flag, and container gets
            // the flag itself.
            setVisible(swipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelHideListDataValue)
            setVisibleOrInvisible(container, viewModelHideListDataValue)
        }
        if (dirtyFlags and 0x300L != 0L) {
            // Also reached when the view model is null, which clears the refresh listener and
            // hands null to the skeleton binding.
            swipeRefresh.setOnRefreshListener(refreshListenerViewModel)
            skeleton.setViewModel(viewModel)
        }
        if (dirtyFlags and 0x304L != 0L) {
            swipeRefresh.isRefreshing = viewModelListCoverValueBoolean
        }
        if (dirtyFlags and 0x320L != 0L) {
            swipeRefresh.isEnabled = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState
            setVisible(subtitleText, viewModelLoadingStateValueBoolean)
        }
        if (dirtyFlags and 0x308L != 0L) {
            setVisible(placeholderView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowListCoverDataValue)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // headerItemBinding and items are read in the same block, so the adapter is rebuilt
            // with both whenever either the items LiveData or the view model changes. A null item
            // list is passed through as is.
            BindingRecyclerViewAdapters.setAdapter(
                eventList,
                BindingCollectionAdapters.toItemBinding(headerBinding),
                viewModelCombinedEventsData,
                null, null, null,
                null
            )
        }
        if (dirtyFlags and 0x380L != 0L) {
            setTextRes(subtitleText, viewModelSectionSkeletonDataValue)
        }
        // The nested bindings run their own pending passes after this one, on every pass,
        // whichever bits were set.
        executeBindingsOn(calendarDayTypeSkeleton1!!)
        executeBindingsOn(calendarDayTypeSkeleton2!!)
        executeBindingsOn(calendarDayTypeSkeleton3!!)
        executeBindingsOn(calendarDayTypeSkeleton4!!)
        executeBindingsOn(skeleton)
    }

    /**
     * Returns true while this binding has dirty bits or any of the five included bindings reports
     * pending work. The lock covers only this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(
            this
        ) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (calendarDayTypeSkeleton1!!.hasPendingBindings()) {
            return true
        }
        if (calendarDayTypeSkeleton2!!.hasPendingBindings()) {
            return true
        }
        if (calendarDayTypeSkeleton3!!.hasPendingBindings()) {
            return true
        }
        if (calendarDayTypeSkeleton4!!.hasPendingBindings()) {
            return true
        }
        return if (skeleton.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Replaces the flags with 0x200 rather than ORing it in; every block's mask includes that bit.
     * It then invalidates the included bindings and schedules a pass.
     */
    override fun invalidateAll() {
        synchronized(
            this
        ) {
            mDirtyFlags = 0x200L
        }
        calendarDayTypeSkeleton1!!.invalidateAll()
        calendarDayTypeSkeleton2!!.invalidateAll()
        calendarDayTypeSkeleton3!!.invalidateAll()
        calendarDayTypeSkeleton4!!.invalidateAll()
        skeleton.invalidateAll()
        requestRebind()
    }

    /**
     * Maps the local field ids used in updateLiveDataRegistration back to their dirty bits.
     * Returning true reports that a rebind is needed, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeSkeleton(obj as SkeletonCalendarBinding?, fieldId)
            1 -> return onChangeSelectedDate(obj as MutableLiveData<*>?, fieldId)
            2 -> return onChangeListCover(obj as MutableLiveData<*>?, fieldId)
            3 -> return onChangeShowListCoverData(obj as CombinedLiveData<*, *, *>?, fieldId)
            4 -> return onChangeItemsData(obj as CombinedLiveData<*, *, *>?, fieldId)
            5 -> return onChangeLoadingState(obj as MutableLiveData<*>?, fieldId)
            6 -> return onChangeHideListData(obj as CombinedLiveData<*, *, *>?, fieldId)
            7 -> return onChangeSectionSkeletonData(obj as CombinedLiveData<*, *, *>?, fieldId)
        }
        return false
    }

    /**
     * Each onChange handler below sets only its own bit, and only for BR._all; any other field id
     * is ignored and returns false.
     */
    private fun onChangeSkeleton(
        skeletonBinding: SkeletonCalendarBinding?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeSelectedDate(
        selectedDate: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeListCover(
        listCover: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeShowListCoverData(
        showListCoverData: CombinedLiveData<*, *, *>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeItemsData(
        itemsData: CombinedLiveData<*, *, *>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeLoadingState(
        loadingState: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeHideListData(
        hideListData: CombinedLiveData<*, *, *>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeSectionSkeletonData(
        sectionSkeletonData: CombinedLiveData<*, *, *>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * The nested bindings get the same owner, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)

        // Set LifecycleOwner for nested bindings
        calendarDayTypeSkeleton1!!.setLifecycleOwner(lifecycleOwner)
        calendarDayTypeSkeleton2!!.setLifecycleOwner(lifecycleOwner)
        calendarDayTypeSkeleton3!!.setLifecycleOwner(lifecycleOwner)
        calendarDayTypeSkeleton4!!.setLifecycleOwner(lifecycleOwner)
        skeleton.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 9 is accepted, cast to CalendarDayViewModel. It sets bit 0x100, notifies
     * observers of that property and schedules a pass. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            9 -> {
                this.mViewModel = variable as CalendarDayViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100
                }
                notifyPropertyChanged(9)
                requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    // Listener Stub Implementations
    class OnRefreshListenerImpl : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Set by executeBindings before the listener is attached to swipeRefresh; onRefresh then
         * calls getCalendar(false) on it.
         */
        var value: CalendarDayViewModel? = null

        override fun onRefresh() {
            value!!.getCalendar(false)
        }
    }

    /**
     * Called by the OnClickListener instances with the id given at construction. Every branch does
     * nothing while no view model is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when (sourceId) {
            2 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.selectDate()
                }
            }
            3 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    Timber.e("Calendar: Previous")
                    // Previous moves the active date back one week and posts it, wrapped in an
                    // Event, through eventTrigger. It does nothing when there is no selected item
                    // or the item is already in the first allowed month.
                    val item = viewModel.calendarManager.selectedDateLiveData.value
                    if (item != null && !item.isFirstAllowedMonth()) {
                        viewModel.eventTrigger.setValue(Event(item.activeDate.minusWeeks(1L)))
                    }
                }
            }
            4 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    Timber.e("Calendar: Next")
                    // Next mirrors previous: it moves one week forward unless there is no selected
                    // item or the item is already in the last allowed month.
                    val item = viewModel.calendarManager.selectedDateLiveData.value
                    if (item != null && !item.isLastAllowedMonth()) {
                        viewModel.eventTrigger.setValue(Event(item.activeDate.plusWeeks(1L)))
                    }
                }
            }
            // The empty-state icon calls the same selectDate as the title.
            1 -> {
                val viewModel = this.mViewModel
                if (viewModel != null) {
                    viewModel.selectDate()
                }
            }
        }
    }

    companion object {
        /**
         * 18 matches the slot count given to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The root layout at slot 0 includes skeleton_calendar into slot 15, which the
            // constructor passes on as the skeleton binding.
            sIncludes.setIncludes(
                0, arrayOf("skeleton_calendar"),
                intArrayOf(15),
                intArrayOf(R.layout.skeleton_calendar)
            )
            // Slot 8, the container LinearLayout, includes four copies of the day-type skeleton
            // into slots 11 to 14.
            sIncludes.setIncludes(8, arrayOf(
                "item_calendar_day_type_skeleton",
                "item_calendar_day_type_skeleton",
                "item_calendar_day_type_skeleton",
                "item_calendar_day_type_skeleton"
            ),
                intArrayOf(11, 12, 13, 14),
                intArrayOf(R.layout.item_calendar_day_type_skeleton,
                R.layout.item_calendar_day_type_skeleton,
                R.layout.item_calendar_day_type_skeleton,
                R.layout.item_calendar_day_type_skeleton)
            )
            sViewsWithIds = SparseIntArray()
            // Two views located by id alone go into slots 16 and 17.
            sViewsWithIds.put(2131362073, 16)
            sViewsWithIds.put(2131362082, 17)
        }
    }
}
