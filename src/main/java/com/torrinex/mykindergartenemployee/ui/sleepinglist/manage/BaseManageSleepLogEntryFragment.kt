/*
 * Drives the sleep log entry screen by answering view model events with date and time pickers, and
 * guards leaving the screen. The isSaving event chooses the dialog. With saveInProgress also true,
 * it opens a time picker on startCalendar. True alone opens a date picker on startCalendar. False
 * opens a time picker on endCalendar, bounded by the start. saveCompleted navigates up. Both the
 * system back press and the toolbar home item go through handleBackPress.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageSleepLogEntryBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.utils.date.isSameDay
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import timber.log.Timber
import java.util.Calendar
import android.graphics.Color

abstract class BaseManageSleepLogEntryFragment : BaseFragment<FragmentManageSleepLogEntryBinding>() {

	final override val layoutId: Int = R.layout.fragment_manage_sleep_log_entry

	abstract override val viewModel: BaseManageSleepLogEntryViewModel

	open val sleepLogEntryViewModel: BaseManageSleepLogEntryViewModel get() = viewModel

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed.
		activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

		sleepLogEntryViewModel.isSaving.observe(viewLifecycleOwner, EventObserver {
			if (sleepLogEntryViewModel.saveInProgress.value == true && it) {
				showTimePicker(calendar = sleepLogEntryViewModel.startCalendar, logIsSaving = it)
			} else if (it) {
				val cal = sleepLogEntryViewModel.startCalendar
				val accentColor = ContextCompat.getColor(requireContext(), R.color.textAccent)
				val listener = SleepLogPickerListener(this, it, cal)
				// The dialog works on a copy of the start calendar trimmed to midnight, in its time zone.
				DatePickerDialog.newInstance(listener, cal).also { dialog ->
					dialog.setVersion(DatePickerDialog.Version.VERSION_2)
					// Keeps only the RGB of textAccent and forces alpha to 255, so a
					// half-transparent accent is shown fully opaque in the date dialog.
					dialog.setAccentColor(Color.argb(255, Color.red(accentColor), Color.green(accentColor), Color.blue(accentColor)))
					// Dates after defaultCalendar cannot be picked.
					dialog.setMaxDate(sleepLogEntryViewModel.defaultCalendar)
					dialog.setMinDate(
						sleepLogEntryViewModel.defaultCalendar.also { c -> c.add(Calendar.YEAR, -1) }
					)
					dialog.setOkText(2132017305)
					dialog.setCancelText(R.string.cancel_text)
					dialog.show(parentFragmentManager, "DatePickerDialog")
				}
			} else {
				showTimePicker(
					calendar = sleepLogEntryViewModel.endCalendar,
					dateStartCalendar = sleepLogEntryViewModel.startCalendar,
					logIsSaving = it
				)
			}
		})

		sleepLogEntryViewModel.saveCompleted.observe(viewLifecycleOwner, EventObserver {
			findNavController().navigateUp()
		})

		overrideOnBackPress {
			handleBackPress(this@BaseManageSleepLogEntryFragment)
		}
	}

	/**
	 * This method starts the time picker while setting up the hours and minutes as well as setting up the max and min time
	 */
	fun showTimePicker(calendar: Calendar, dateStartCalendar: Calendar? = null, logIsSaving: Boolean) {
		val accentColor = ContextCompat.getColor(requireContext(), R.color.textAccent)
		// The picker starts at the calendar's current hour and minute in 24-hour mode.
		val timePickerDialog = TimePickerDialog.newInstance(
			SleepLogPickerListener(calendar, logIsSaving, this),
			calendar[Calendar.HOUR_OF_DAY],
			calendar[Calendar.MINUTE],
			true
		)
		timePickerDialog.setAccentColor(accentColor)

		// Applies only when a start calendar is given and falls on the same day. A start of 13:20
		// makes 13:20 the earliest selectable end time, so the end cannot precede the start.
		dateStartCalendar?.takeIf { calendar.isSameDay(it) }?.run {
			timePickerDialog.setMinTime(this@run[Calendar.HOUR_OF_DAY], this@run[Calendar.MINUTE], 0)
		}
		// On the same day as defaultCalendar, times later than its hour and minute are blocked; on
		// other days no upper bound is set.
		sleepLogEntryViewModel.defaultCalendar.also { calendar2 ->
			if (calendar.isSameDay(calendar2))
				timePickerDialog.setMaxTime(calendar2[Calendar.HOUR_OF_DAY], calendar2[Calendar.MINUTE], 0)
		}
		// One-hour and one-minute steps, so every minute can be picked.
		timePickerDialog.setTimeInterval(1, 1)
		timePickerDialog.setOkText(2132017305)
		timePickerDialog.setCancelText(R.string.cancel_text)
		timePickerDialog.show(parentFragmentManager, "TimePickerDialog")
	}

	/**
	 * This handles the back button in menu
	 */
	private val menuProvider = object : MenuProvider {
		override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
		// Returns true only for the home item, so any other item is left for other handlers.
		override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
			when (menuItem.itemId) {
				android.R.id.home -> {
					handleBackPress(this@BaseManageSleepLogEntryFragment)
					return true
				}
			}
			return false
		}
	}

	companion object {
		@JvmStatic
		fun handleBackPress(fragment: BaseManageSleepLogEntryFragment) {
			// Confirmation is shown only while saveEnabled is true. With nothing to save, or a
			// null value, the screen closes at once.
			if (fragment.sleepLogEntryViewModel.saveEnabled.value == true) {
				Timber.e("alert: CONFIRM_DISCARD_SLEEP_LOG_ENTRY")
				MaterialAlertDialogBuilder(fragment.requireContext()).run {
					setTitle(R.string.you_have_unfinished_fills)
					setMessage(R.string.you_have_unfinished_fills_message)
					// The positive button is handed the fragment so that discarding can act on
					// this screen.
					setPositiveButton(R.string.confirm_discard_text, DialogClickHandler(13, fragment))
					setNegativeButton(R.string.cancel_text, AlertButtonListener(21))
					show()
				}
			} else {
				fragment.findNavController().navigateUp()
			}
		}
	}
}
