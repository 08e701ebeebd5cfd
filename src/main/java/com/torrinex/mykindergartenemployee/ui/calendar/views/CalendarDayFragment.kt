/*
 * Shows the calendar's day view by wiring view-model LiveData events to the calendar widget, the
 * event list, the shimmer skeleton and navigation. Dates arriving as "date_select" fragment
 * results scroll the calendar and update the selection. Reload, error, screen and date-change
 * events all lead back to viewModel.getCalendar with a reset flag. Observers are registered in
 * onViewCreated against viewLifecycleOwner.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.views

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.ignoreFirst
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarFragmentDirections
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarStartDateListener
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarDayBinding
import com.torrinex.mykindergartenemployee.view.BaseFragment
import java.time.LocalDateTime
import java.time.OffsetDateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalendarDayFragment : BaseFragment<FragmentCalendarDayBinding>(), CalendarStartDateListener {
    override val layoutId: Int = R.layout.fragment_calendar_day
    override val viewModel by viewModel<CalendarDayViewModel>()
    override val screenName: String = "Calendar Day View"
    /**
     * Attached to eventList and reused by the view-type observer to close any swipe layouts left
     * open.
     */
    private val scrollListener = SwipeLayoutOnScrollListener()

    /**
     * Null until the calendar reports both a first and a last visible day; the first visible day
     * is passed both as start and as the date to convert.
     */
    override val startDate: LocalDateTime? get() {
        val start = binding.calendarView.findFirstVisibleDay()?.date ?: return null
        val end = binding.calendarView.findLastVisibleDay()?.date ?: return null
        return viewModel.getCalendarDateTime(start = start, end = end, date = start)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the parent's parent fragment manager with this fragment as lifecycle
        // owner, so results set there under "date_select" reach this listener.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("date_select", this) { _, bundle ->
            val time = bundle.getLong("time", -1L)
                .let {
                    // A value of -1 means the bundle has no "time" entry, and the listener returns
                    // without scrolling or changing the selection.
                    if (it == -1L) {
                        return@setFragmentResultListener
                    } else {
                        // Epoch seconds become a local date using the offset in effect now; for
                        // example, 0 with offset +02:00 gives 1970-01-01.
                        LocalDateTime.ofEpochSecond(it, 0, OffsetDateTime.now().offset)
                            .toLocalDate()
                    }
                }


            binding.calendarView.smoothScrollToDate(time)
            viewModel.onDateSelectionChanged(time, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plain reloads pass reset false, while screen events and date changes below pass true.
        viewModel.dataNavigationDelegate.reloadEvent().observe(
            viewLifecycleOwner,
            EventObserver { viewModel.getCalendar(false) }
        )

        // The error event's payload decides whether the retry resets.
        viewModel.calendarManager.errorLiveData.observe(viewLifecycleOwner, EventObserver { reset ->
            viewModel.getCalendar(reset)
        })

        viewModel.calendarManager.viewTypeLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                val listView = binding.eventList
                scrollListener.closeOpenSwipeLayouts(listView)
            }
        )

        viewModel.selectDateEvent.observe(viewLifecycleOwner, EventObserver { currentDate ->
            val directions = CalendarFragmentDirections.actionOpenCalendarMonthDialog(currentDate)
            findNavController().navigateSafely(directions)
        })

        // CALENDAR screen events rebuild the options menu and then reload with reset.
        viewModel.dataNavigationDelegate.screenEvents().observe(
            viewLifecycleOwner,
            MultiEventObserver(ScreenType.CALENDAR) {
                activity?.invalidateOptionsMenu()
                viewModel.getCalendar(true)
            }
        )

        // Each date change handled here clears listReady before the reset reload, so the list
        // counts as pending until it is rebuilt.
        viewModel.calendarManager.currentDate.ignoreFirst().observe(viewLifecycleOwner) {
            // wait for list to be ready
            viewModel.listReady.value = false
            viewModel.getCalendar(true)
        }

        viewModel.eventTrigger.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.calendarView.scrollToDate(it)
            }
        )

        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            with(binding.skeleton.shimmerLayout) {
                // A null loading value would throw here because of !!.
                if (loading!!) {
                    startShimmer()
                } else {
                    stopShimmer()
                }
            }
        }

        // Item changes on the calendar widget are applied without animation.
        binding.calendarView.itemAnimator = null

        binding.eventList.apply {
            // Section decorations are added for both the title-section layout and the empty-day
            // item layout.
            addSectionItemDecoration(R.layout.item_title_section, false)
            addSectionItemDecoration(R.layout.item_calendar_day_empty, false)

            addOnScrollListener(scrollListener)
        }
        // the skeleton overlay consumes touches
        binding.skeleton.root.setOnTouchListener { _, _ -> true }
    }
}
