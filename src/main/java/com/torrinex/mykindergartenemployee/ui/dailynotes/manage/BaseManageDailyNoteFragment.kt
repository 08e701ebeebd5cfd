/*
 * Base screen for creating or editing a daily note, driven by the events of a shared view model. A
 * save-completed event posts a refresh result and leaves the screen. A date-picker request opens a
 * Material date picker that only offers valid dates, and the picked day is written back into the
 * view model's edited note. The toolbar up button and system back both go through confirmDiscard,
 * which asks for confirmation only when the view model reports unsaved changes.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageDailyNoteBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

abstract class BaseManageDailyNoteFragment : BaseFragment<FragmentManageDailyNoteBinding>() {

    final override val layoutId: Int = R.layout.fragment_manage_daily_note
    /**
     * Points the base class at dailyNoteViewModel, so a subclass that overrides that property also
     * replaces the model the base class works with.
     */
    override val viewModel: BaseViewModel
        get() = dailyNoteViewModel

    open val dailyNoteViewModel: BaseManageDailyNoteViewModel by viewModel()

    /**
     * Adds no menu items and only intercepts the up (home) button.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) { }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning true consumes the up press so that only confirmDiscard decides whether to
            // leave; other items return false and pass on.
            return if (menuItem.itemId == android.R.id.home) {
                confirmDiscard(this@BaseManageDailyNoteFragment)
                true
            } else {
                false
            }
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second handler.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        dailyNoteViewModel.saveCompletedEvent.observe(viewLifecycleOwner, EventObserver {
            // Both keys are set because this base class does not know whether it is creating or
            // editing, so a listener on either key gets refreshNeeded = true.
            setFragmentResult("dailyNoteCreateResult", bundleOf("refreshNeeded" to true))
            setFragmentResult("dailyNoteEditResult", bundleOf("refreshNeeded" to true))
            findNavController().navigateUp()
        })

        dailyNoteViewModel.datePickerRequest.observe(viewLifecycleOwner, EventObserver { (data, type) ->
            val today = DateUtils.toStartOfDayMillis(
                DateUtils.startOfToday(DateUtils.norwayZone)
            )
            // A missing or unparseable start date falls back to the start of today, because the
            // elvis covers both the absent string and a null parse result.
            val startMillis = data.startDate?.let {
                DateUtils.parseIsoDateTime(it)?.let { start -> DateUtils.toStartOfDayMillis(start) }
            } ?: today
            val stopMillis = data.stopDate?.let {
                DateUtils.parseIsoDateTime(it)?.let { stop -> DateUtils.toStartOfDayMillis(stop) }
            } ?: today

            // Nothing is shown if any of the three day values could not be computed.
            if (today == null || startMillis == null || stopMillis == null) return@EventObserver

            val selection = when (type) {
                DatePickerType.START -> startMillis
                DatePickerType.STOP_DATE -> stopMillis
            }

            // Start dates cannot be before today, and stop dates cannot be before the start. For
            // example, with a start on the 10th, the stop picker only offers the 10th onward.
            val constraints = CalendarConstraints.Builder()
                .setValidator(
                    when (type) {
                        DatePickerType.START ->
                        DateValidatorPointForward.from(today)

                        DatePickerType.STOP_DATE ->
                        DateValidatorPointForward.from(startMillis)
                    }
                )
                .build()

            MaterialDatePicker.Builder.datePicker()
                .setSelection(selection)
                .setCalendarConstraints(constraints)
                .build()
                .apply {
                    // The picked day's millis are turned back into a date; if that conversion
                    // yields null, the pick is ignored.
                    addOnPositiveButtonClickListener { millis ->
                        DateUtils.fromEpochMillis(millis)?.let { date ->
                            val current = dailyNoteViewModel.editedDailyNote.value
                            when (type) {
                                DatePickerType.START -> {
                                    // The edited object is changed in place; if editedDailyNote
                                    // holds null, these safe calls do nothing and null is written
                                    // back.
                                    current?.startDateLdt = date
                                    // A start date after the current stop date moves the stop date along
                                    val stopDate = dailyNoteViewModel.dailyNote.value?.stopDate
                                        ?.let { DateUtils.parseIsoDateTime(it) }
                                    if (stopDate != null && stopDate.isBefore(date)) {
                                        current?.stopDateLdt = date
                                    }
                                }

                                DatePickerType.STOP_DATE -> {
                                    current?.stopDateLdt = date
                                }
                            }
                            // Setting the same mutated instance again is what notifies observers,
                            // since changing its fields alone does not.
                            dailyNoteViewModel.editedDailyNote.value = current
                        }
                    }
                    // Shown through the parent fragment manager under the tag "DatePicker".
                    show(this@BaseManageDailyNoteFragment.parentFragmentManager, "DatePicker")
                }
        })

        // System back follows the same rule as the toolbar up button.
        overrideOnBackPress { confirmDiscard(this@BaseManageDailyNoteFragment) }
    }

    companion object {
        /**
         * Leaves the screen at once when nothing has changed. Otherwise a dialog asks first:
         * confirming navigates up, and cancelling only dismisses the dialog and stays on the
         * screen.
         */
        private fun confirmDiscard(fragment: BaseManageDailyNoteFragment) {
            val hasChanges = fragment.dailyNoteViewModel.hasUnsavedChanges()
            if (hasChanges) {
                Timber.e("alert: CONFIRM_DISCARD_DAILY_NOTE")
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.announcement_discard_confirm_title)
                    .setMessage(R.string.announcement_discard_confirm_message)
                    .setPositiveButton(R.string.announcement_discard_confirm_yes) { _, _ ->
                        fragment.findNavController().navigateUp()
                    }
                    .setNegativeButton(R.string.announcement_discard_confirm_no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
