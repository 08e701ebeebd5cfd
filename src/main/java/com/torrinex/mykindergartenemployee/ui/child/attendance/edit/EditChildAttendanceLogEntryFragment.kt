/*
 * Hosts the form for editing one attendance log entry, with the view model obtained from Koin
 * using the child and attendance ids from the navigation arguments. Leaving through the toolbar
 * home button or the back press both go through confirmDiscardOrNavigateBack, which asks before
 * discarding when the view model reports changes. The view model drives the screen through events:
 * finishEvent navigates up, timePickerEvent opens a 24-hour time picker that reports the chosen
 * time back to the view model as its listener, and the data navigation delegate's reload event
 * calls loadAttendanceLog. All observers are bound to viewLifecycleOwner, so they stop when the
 * view is destroyed.
 */
package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentEditChildAttendanceLogEntryBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint

import java.util.Calendar

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EditChildAttendanceLogEntryFragment :
    BaseFragment<FragmentEditChildAttendanceLogEntryBinding>() {

    //Delegates
    override val layoutId: Int = R.layout.fragment_edit_child_attendance_log_entry
    override val screenName: String = "Edit Child Attendance Log Entry"
    /**
     * The parameters lambda runs only on first access to viewModel, and by then the navArgs
     * delegate declared below has already been created, so the declaration order does not matter.
     */
    override val viewModel: EditChildAttendanceLogEntryViewModel by viewModel { parametersOf(navArgs.childId, navArgs.attendanceId) }

    //Args
    private val navArgs: EditChildAttendanceLogEntryFragmentArgs by navArgs()

    //Menu Provider
    private val menuProvider = object : MenuProvider {

        // Only the toolbar home item is consumed; returning false for any other id leaves that
        // item to other menu handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                android.R.id.home -> {
                    confirmDiscardOrNavigateBack(this@EditChildAttendanceLogEntryFragment)
                    true
                }
                else -> false
            }

        // Adds no items, because the provider exists only to intercept selections.
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Setting Menu Provider
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        //OnBackPress
        overrideOnBackPress { confirmDiscardOrNavigateBack(this@EditChildAttendanceLogEntryFragment) }

        //UI Events
        //Finish Event
        viewModel.finishEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })

        //Time Clicked
        viewModel.timePickerEvent.observe(viewLifecycleOwner, EventObserver { timePicker ->
            //Accent Color
            val timePickerColor = ContextCompat.getColor(requireContext(), R.color.hot_pink)

            //Create TimePicker
            val timePickerDialog: TimePickerDialog = {
                val calendar = Calendar.getInstance()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                TimePickerDialog.newInstance(viewModel, hour, minute, true)
            }()
                .apply {
                    // The dialog is first created at the current clock time, then
                    // setInitialSelection replaces that with the event's time; the min and max
                    // bounds are set only when the event carries them, each with seconds fixed at
                    // 0. The dialog is shown under a tag equal to the event type's name.
                    setAccentColor(timePickerColor)

                    //Initial selection
                    setInitialSelection(Timepoint(timePicker.time.hour, timePicker.time.minute, 0))

                    //Set Time Limits
                    timePicker.minTime?.let { minTime -> setMinTime(minTime.hour, minTime.minute, 0) }
                    timePicker.maxTime?.let { maxTime -> setMaxTime(maxTime.hour, maxTime.minute, 0) }

                    setOkText(R.string.ok_button)
                    setCancelText(R.string.cancel_button)
                }

            //Show
            timePickerDialog.show(childFragmentManager, timePicker.type.name)
        })

        //Reload the entry when the data is ready
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver { viewModel.loadAttendanceLog() })
    }

    companion object {

        /**
         * Both the home button and the back press call this. When there are changes, a dialog
         * offers Discard, which navigates up, and Cancel, whose null listener only dismisses the
         * dialog; without changes it navigates up at once.
         */
        fun confirmDiscardOrNavigateBack(fragment: EditChildAttendanceLogEntryFragment) {
            //If data was changed
            if (fragment.viewModel.hasChanges()) {
                MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.dialog_discard_title)
                    setMessage(R.string.dialog_discard_message)
                    setPositiveButton(R.string.discard_button) { _, _ -> fragment.findNavController().navigateUp() }
                    setNegativeButton(R.string.cancel_button, null)
                    show()
                }
            } else
                fragment.findNavController().navigateUp()
        }
    }
}
