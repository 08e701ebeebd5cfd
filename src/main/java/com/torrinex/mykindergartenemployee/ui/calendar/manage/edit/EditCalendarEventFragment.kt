/*
 * Shows the edit screen for one occurrence of an existing calendar event, building its view model
 * from the navigation arguments and adding a delete action to the host's menu. Choosing a
 * participants type opens group selection, titled for that type and tied to the occurrence's start
 * date. Deleting checks the loaded event. A published event of type EVENT asks the view model for
 * a delete bottom sheet. Anything else raises a confirmation request, which this fragment turns
 * into an alert dialog.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.CalendarDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventFragment
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditCalendarEventFragment : BaseManageCalendarEventFragment() {

    private val title = "Edit Calendar Event"

    private val navArgs: EditCalendarEventFragmentArgs by navArgs()
    /**
     * The three navigation arguments go to the view model's factory in this order: event id,
     * occurrence start, occurrence end.
     */
    override val viewModel: EditCalendarEventViewModel by viewModel { parametersOf(navArgs.calendarEventId, navArgs.occurrenceStartDate, navArgs.occurrenceEndDate) }

    /**
     * Reports the fixed English title, not a localized string resource.
     */
    override val screenName get() = title

    override fun onParticipantsTypeSelected(participantsType: CalendarEventParticipantsType) {
        // The when lists both participant types with no else branch, so a new type needs its own
        // branch here before this compiles.
        val screenTitle = when (participantsType) {
            CalendarEventParticipantsType.ONLY_EMPLOYEES -> getString(R.string.calendar_event_type_co_workers)

            CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> getString(R.string.calendar_event_type_parents)
        }

        findNavController().navigateSafely(
            CalendarDirections.openSelectGroups(
                screenTitle,
                navArgs.occurrenceStartDate,
                participantsType
            )
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_manage_calendar, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            var result = true

            // Only the delete item is handled; any other item returns false so that other menu
            // handlers can take it.
            when (menuItem.itemId) {
                R.id.action_delete -> {
                    Timber.e("Calendar Event: Delete")

                    // If the event info has not loaded yet, the tap does nothing but is still
                    // reported as handled.
                    viewModel.eventInfo.value?.let { event ->
                        if (event.isPublished) {
                            when (event.type) {
                                CalendarItemType.EVENT -> viewModel.bottomSheetLiveData.value =
                                    Event(Pair(ManageBottomSheetType.DELETE, ManageBottomSheetMessageType.MESSAGE_EDIT))

                                else -> viewModel.confirmDeleteLiveData.value = Event(Unit)
                            }
                        } else {
                            viewModel.confirmDeleteLiveData.value = Event(Unit)
                        }
                    }
                }
                else -> result = false
            }

            return result
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the provider to the view lifecycle removes the delete item when this view is
        // destroyed, so returning to the screen does not add it twice.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Each confirmation request opens a delete alert; DialogClickHandler, given this fragment,
        // handles the positive button and AlertButtonListener handles the negative one.
        viewModel.confirmDeleteLiveData.observe(viewLifecycleOwner, EventObserver {
            Timber.e("alert: CONFIRM_DELETE_CALENDAR_EVENT")
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.delete_dialog_title)
                setMessage(R.string.delete_dialog_hint)
                setPositiveButton(R.string.alert_delete, DialogClickHandler(6, this@EditCalendarEventFragment))
                setNegativeButton(R.string.alert_cancel, AlertButtonListener(7))
                show()
            }
        })
    }

}
