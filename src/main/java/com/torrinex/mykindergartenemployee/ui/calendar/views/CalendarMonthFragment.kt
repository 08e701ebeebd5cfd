/*
 * Hosts a month calendar backed by a Koin-injected CalendarMonthViewModel. In onViewCreated it
 * subscribes to navigation, error, screen and date streams, and each one calls refresh with its
 * own reload and forceReload flags. Results come back as a month to scroll to, a refresh event
 * that redraws the calendar, and a loading flag that starts or stops the skeleton shimmer. Through
 * CalendarStartDateListener it also exposes startDate, which it derives from the calendar's
 * current visible range.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarMonthBinding
import com.torrinex.mykindergartenemployee.extensions.ignoreFirst
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarStartDateListener
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import java.time.LocalDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalendarMonthFragment : BaseFragment<FragmentCalendarMonthBinding>(), CalendarStartDateListener {

    override val layoutId: Int = R.layout.fragment_calendar_month

    override val viewModel: CalendarMonthViewModel by viewModel()

    override val screenName: String = "Calendar Month View"

    private val scrollListener = SwipeLayoutOnScrollListener()

    /**
     * Returns null if any of the three lookups finds nothing. Otherwise the view model combines
     * the first and last visible days with the first day of the first visible month.
     */
    override val startDate: LocalDateTime?
        get() {
            val firstDate = binding.calendarView.findFirstVisibleDay()?.date ?: return null
            val lastDate = binding.calendarView.findLastVisibleDay()?.date ?: return null
            val firstMonthDate = binding.calendarView.findFirstVisibleMonth()?.yearMonth?.atDay(1) ?: return null
            return viewModel.getCalendarDateTime(firstDate, lastDate, firstMonthDate)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.refresh(reload = false, forceReload = true)
        })

        // The emitted error flag becomes reload, so an error forces a full reload and a non-error
        // only forces a refresh.
        viewModel.calendarManager.errorLiveData.observe(viewLifecycleOwner, EventObserver { isError ->
            viewModel.refresh(reload = isError, forceReload = true)
        })

        viewModel.calendarManager.viewTypeLiveData.observe(viewLifecycleOwner, EventObserver {
            // Switching view type closes any swiped-open rows in the day list so none stay
            // revealed.
            scrollListener.closeOpenSwipeLayouts(binding.dayList)
        })

        viewModel.dataNavigationDelegate.screenEvents().observe(viewLifecycleOwner, MultiEventObserver(ScreenType.CALENDAR) {
            activity?.invalidateOptionsMenu()
            viewModel.refresh(reload = true, forceReload = true)
        })

        // Clearing listReady marks the list as stale while the new date loads; unlike the other
        // triggers, this refresh does not force a reload.
        viewModel.calendarManager.currentDate.ignoreFirst().observe(viewLifecycleOwner, Observer {
            viewModel.listReady.value = false
            viewModel.refresh(reload = true, forceReload = false)
        })

        viewModel.calendarItems.observe(viewLifecycleOwner, EventObserver { month ->
            binding.calendarView.scrollToMonth(month)
        })

        viewModel.refreshEvent.observe(viewLifecycleOwner, EventObserver {
            // Posting defers the full redraw until the view's next message pass instead of running
            // it inside this observer callback.
            binding.calendarView.post { binding.calendarView.notifyCalendarChanged() }
        })

        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            if (loadingState) {
                binding.skeleton.shimmerLayout.startShimmer()
            } else {
                binding.skeleton.shimmerLayout.stopShimmer()
            }
        })

        // With no animator, rebinding every month on notifyCalendarChanged happens without change
        // animations.
        binding.calendarView.itemAnimator = null
        binding.dayList.addOnScrollListener(scrollListener)
        // The skeleton overlay consumes all touches
        binding.skeleton.root.setOnTouchListener { _, _ -> true }
    }
}
