/*
 * Hosts the calendar screen: it swaps a day or month child fragment into its container, adds an
 * options menu to the activity, and turns view-model events into navigation, dialogs and
 * deletions. Deleting an event is a chain of steps. An event from eventsLiveData stores the
 * selected event with default change settings. It then routes to a change-type bottom sheet, a
 * send-notification bottom sheet or a yes/no dialog. The fragment results from those sheets write
 * back into the view model before deleteCalendarEvent runs, so selectedEvent, changeType and
 * deleteSeries carry the state between steps. Work observers follow the fragment lifecycle from
 * onCreate, while the menu and every other observer follow the view lifecycle and are
 * re-registered on each onViewCreated.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.CalendarDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarStartDateListener
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarViewType
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayFragment
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthFragment
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerAction
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Uses the base fragment's binding and view model; the child calendar view lives in
 * binding.fragmentContainer.
 */
class CalendarFragment : BaseFragment<FragmentCalendarBinding>() {

    override val layoutId: Int = R.layout.fragment_calendar

    override val viewModel: CalendarViewModel by viewModel()
    /**
     * No screen name is reported for this fragment.
     */
    override val screenName: String? = null

    /**
     * The provider is added per view lifecycle, so it is removed when the view is destroyed and
     * added again on the next view.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                // The toolbar home button opens the main activity's drawer; if the host is not
                // MainFlowActivity, the click is still consumed and nothing happens.
                android.R.id.home -> {
                    (activity as? MainFlowActivity)?.binding?.drawerLayout?.openDrawer(GravityCompat.START)
                    return true
                }
                R.id.menuFilter -> {
                    Timber.e("Calendar: Filter")
                    findNavController().navigateSafely(CalendarFragmentDirections.actionOpenCalendarFilter())
                    return true
                }
                // Creating an event needs a start date from whichever child view is currently
                // shown.
                R.id.menuCreate -> {
                    // If the child lookup fails, for example when no child has been committed yet,
                    // the result is null instead of an exception.
                    val fragment = runCatching { binding.fragmentContainer.getFragment<Fragment>() }.getOrNull()
                    // If the child is not a CalendarStartDateListener or has no start date, the
                    // click is consumed without navigating.
                    val date = (fragment as? CalendarStartDateListener)?.startDate ?: return true
                    Timber.e("Calendar: Create")
                    val action = CalendarFragmentDirections.actionOpenCreateCalendarEvent(date)
                    findNavController().navigateSafely(action)
                    return true
                }
            }
            // Items not handled here return false, so other menu providers can handle them.
            return false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.calendar_menu, menu)
        }

        // Runs again after each invalidateOptionsMenu call, which the currentDate observer below
        // triggers.
        override fun onPrepareMenu(menu: Menu) {
            // The filter icon switches to its active form while the view model reports user items.
            menu.findItem(R.id.menuFilter)?.let {
                it.setIcon(
                    if (viewModel.hasUserItems())
                        R.drawable.ic_calendar_active
                    else
                        R.drawable.ic_calendar
                )
            }
            // The create item is shown only while currentDate holds the ACTIVITIES section.
            menu.findItem(R.id.menuCreate)?.let {
                val isSocialSpace = viewModel.calendarManager.currentDate.value == CalendarSectionType.ACTIVITIES
                it.isVisible = isSocialSpace
            }
        }
    }

    /**
     * Replaces the child calendar view; on a large screen, MONTH still shows the day fragment, so
     * only small screens get CalendarMonthFragment.
     */
    private fun showView(viewType: CalendarViewType) {
        val fragment = when (viewType) {
            CalendarViewType.DAY -> CalendarDayFragment()
            CalendarViewType.MONTH -> if (UiUtils.isLargeScreen(requireContext())) {
                CalendarDayFragment()
            } else {
                CalendarMonthFragment()
            }
        }
        childFragmentManager.commit {
            replace(R.id.fragmentContainer, fragment)
        }
    }

    /**
     * Work observers are registered here rather than in onViewCreated, so they are added once per
     * fragment instance and not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeWorkManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
        // Receives the result of the change-type bottom sheet; a cancel only posts
        // viewTypeLiveData and deletes nothing.
        setFragmentResultListener("change_type_select") { _, bundle ->
            if (bundle.getBoolean("cancel", false)) {
                viewModel.calendarManager.viewTypeLiveData.value = Event(Unit)
            } else {
                // The sheet is popped before any further navigation, so the next sheet opens from
                // this fragment.
                findNavController().popBackStack()
                // A missing or wrong-typed change_type ends the handler after the pop, leaving the
                // earlier changeType in place.
                val changeType = bundle.getSerializable("change_type") as? CalendarEventChangeType
                    ?: return@setFragmentResultListener
                viewModel.changeType = changeType
                val event = viewModel.selectedEvent ?: return@setFragmentResultListener
                when (event.type ?: return@setFragmentResultListener) {
                    // Employee events are deleted at once with the chosen change type; every other
                    // type goes through the send-notification sheet first.
                    CalendarItemType.EMPLOYEE_EVENT -> {
                        viewModel.calendarManager.viewTypeLiveData.value = Event(Unit)
                        viewModel.selectedEvent?.let {
                            viewModel.deleteCalendarEvent(it)
                        }
                    }
                    else -> {
                        findNavController().navigateSafely(CalendarDirections.openCalendarEventSendNotificationBottomSheet(
                            bottomSheetType = ManageBottomSheetType.DELETE,
                            messageType = ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED
                        ))
                    }
                }
            }
        }
        // Receives the send-notification sheet result; viewTypeLiveData is posted on both cancel
        // and confirm.
        setFragmentResultListener("send_notification_select") { _, bundle ->
            viewModel.calendarManager.viewTypeLiveData.value = Event(Unit)
            if (bundle.getBoolean("cancel", false)) return@setFragmentResultListener
            // The should_send flag is stored as deleteSeries and read by the deletion that
            // follows.
            viewModel.deleteSeries = bundle.getBoolean("should_send", false)
            viewModel.selectedEvent?.let {
                viewModel.deleteCalendarEvent(it)
            }
        }
        // Drawer actions switch between the day and month views or toggle weekends; other actions
        // are ignored.
        viewModel.dataNavigationDelegate.drawerActionEvent().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                DrawerAction.VIEW_DAY -> {
                    val viewType = CalendarViewType.DAY
                    showView(viewType)
                }
                DrawerAction.VIEW_MONTH -> {
                    val viewType = CalendarViewType.MONTH
                    showView(viewType)
                }
                DrawerAction.SHOW_WEEKENDS -> {
                    viewModel.calendarManager.selectedDateLiveData.let {
                        // Weekends are turned on only in month view; if the selected date is null,
                        // it stays null.
                        it.value = it.value?.copy(isWeekendEnabled = viewModel.calendarManager.isMonthView())
                    }
                }
                else -> Unit
            }
        })
        // Opens published events in the detail screen and unpublished ones in the editor, passing
        // the id and date range.
        viewModel.calendarManager.loadingLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it.isPublished) {
                findNavController().navigateSafely(CalendarFragmentDirections.actionOpenCalendarEventDetail(it.id, it.startDate, it.stopDate))
            } else {
                findNavController().navigateSafely(CalendarFragmentDirections.actionOpenEditCalendarEvent(it.id, it.startDate, it.stopDate))
            }
        })
        // The emitted value is a daily note id.
        viewModel.calendarManager.titleLiveData.observe(viewLifecycleOwner, EventObserver {
            val action = CalendarFragmentDirections.actionOpenDailyNoteDetail(
                dailyNoteId = it
            )
            findNavController().navigateSafely(action)
        })
        // Starts deletion by resetting to change type ALL with deleteSeries false, then picks the
        // next step.
        viewModel.calendarManager.eventsLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            Timber.e("Calendar Event: Delete")
            viewModel.changeType = CalendarEventChangeType.ALL
            viewModel.deleteSeries = false
            viewModel.selectedEvent = event
            // Routing examples: any recurring event goes to the change-type sheet, a published
            // non-recurring EVENT goes to the send-notification sheet, and everything else goes to
            // the yes/no dialog.
            if (event.isPublished) {
                if (event.isRecurring) {
                    viewModel.errorEvent.value = Event(Unit)
                } else {
                    when (event.type) {
                        CalendarItemType.EVENT -> viewModel.successEvent.value = Event(Unit)
                        else -> viewModel.loadingState2.value = Event(Unit)
                    }
                }
            } else if (event.isRecurring) {
                viewModel.errorEvent.value = Event(Unit)
            } else {
                viewModel.loadingState2.value = Event(Unit)
            }
        })
        viewModel.loadingState2.observe(viewLifecycleOwner, EventObserver {
            Timber.e("alert: CONFIRM_DELETE_CALENDAR_EVENT")
            // Yes deletes with change type ALL; No, or dismissing the dialog, deletes nothing.
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.delete_event)
                .setMessage(R.string.delete_event_message_deleted_all)
                .setPositiveButton(R.string.alert_button_yes, DialogInterface.OnClickListener { _, _ ->
                    viewModel.changeType = CalendarEventChangeType.ALL
                    viewModel.selectedEvent?.let { viewModel.deleteCalendarEvent(it) }
                })
                .setNegativeButton(R.string.alert_button_no, null).show()
        })
        // The change-type sheet is told whether the selected event was published; it defaults to
        // false when no event is selected.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver {
            val deleteType = ManageBottomSheetType.DELETE
            val messageType = ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED
            val isEventPostedBeforeDelete = viewModel.selectedEvent?.isPublished ?: false
            findNavController().navigateSafely(CalendarDirections.openCalendarEventChangeTypeBottomSheet(
                bottomSheetType = deleteType,
                messageType = messageType,
                isPublished = isEventPostedBeforeDelete
            ))
        })
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateSafely(CalendarDirections.openCalendarEventSendNotificationBottomSheet(
                bottomSheetType = ManageBottomSheetType.DELETE,
                messageType = ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED
            ))
        })
        // Each new currentDate makes the menu rebuild, which updates whether the create item is
        // visible.
        viewModel.calendarManager.currentDate.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // Runs on every view creation and replaces whatever child is in the container with one for
        // the stored view type.
        showView(viewModel.calendarManager.viewType)
    }

    // Follows the calendar workers by their tags; each observer is added once for this fragment.
    private fun observeWorkManager() {
        // requireContext is available here because observeWorkManager is only called from
        // onCreate.
        val workManager = WorkManager.getInstance(requireContext())
        // Each observer uses the fragment as its owner, so it stays active across view recreation
        // until the fragment is destroyed.
        workManager.getWorkInfosByTagLiveData("CreateCalendarEventWorker").observe(this, createObserver)
        workManager.getWorkInfosByTagLiveData("UpdateCalendarEventWorker").observe(this, updateObserver)
        workManager.getWorkInfosByTagLiveData("PublishCalendarEventWorker").observe(this, publishObserver)
        workManager.getWorkInfosByTagLiveData("UploadCalendarEventAttachmentWorker").observe(this, uploadObserver)
    }

    /**
     * These properties are initialized when the fragment is constructed, so they are set before
     * onCreate reaches observeWorkManager.
     */
    private val createObserver = ObserverFunctionAdapter(CreateWorkStatusObserver(this))
    private val updateObserver = ObserverFunctionAdapter(UpdateWorkStatusObserver(this))
    private val publishObserver = ObserverFunctionAdapter(PublishWorkStatusObserver(this))
    private val uploadObserver = ObserverFunctionAdapter(WorkInfoUploadObserver(this))
}
