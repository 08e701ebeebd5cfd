/*
 * Base screen for editing a child's absence. Subclasses may override getManageViewModel, and both
 * the base fragment's viewModel and every observer here go through it. A date picker request opens
 * a MaterialDatePicker that limits which days can be chosen. The chosen day goes back through
 * DatePickerResultHandler into the view model. Any absence event closes the screen.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageChildAbsenceBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseManageChildAbsenceFragment : BaseFragment<FragmentManageChildAbsenceBinding>() {
    final override val layoutId = R.layout.fragment_manage_child_absence

    /**
     * Resolved by Koin the first time value is read.
     */
    private val viewModelLazy = viewModel<BaseManageChildAbsenceViewModel>()

    /**
     * An overriding getManageViewModel also decides which view model the base fragment uses.
     */
    override val viewModel: BaseViewModel
        get() = getManageViewModel()

    open fun getManageViewModel(): BaseManageChildAbsenceViewModel {
        return viewModelLazy.value
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getManageViewModel().datePickerEvents.observe(viewLifecycleOwner, EventObserver {
            val (pickerType, absence) = it
            // All three values become start-of-day epoch millis, with today taken in the Norway
            // zone.
            val todayStartMillis = DateUtils.startOfToday(DateUtils.norwayZone).let(DateUtils::toStartOfDayMillis)
            val startMillis = absence.startDateTime?.let(DateUtils::toStartOfDayMillis)
            val stopMillis = absence.stopDateTime?.let(DateUtils::toStartOfDayMillis)

            // If today, start or stop is null, the request is dropped and no picker appears.
            if (todayStartMillis != null && startMillis != null && stopMillis != null) {

                // START cannot go before today, and STOP cannot go before the current start: with
                // a start on day 10, days up to 9 are blocked for the stop.
                val limitingDateValidator = when (pickerType) {
                    DatePickerType.START -> DateValidatorPointForward.from(todayStartMillis)
                    DatePickerType.STOP -> DateValidatorPointForward.from(startMillis)
                }

                // The picker opens on the field's current day.
                val selectedDateMillis = when (pickerType) {
                    DatePickerType.START -> startMillis
                    DatePickerType.STOP -> stopMillis
                }

                val constraints = CalendarConstraints.Builder()
                    .setValidator(limitingDateValidator)
                    .build()

                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setCalendarConstraints(constraints)
                        .setSelection(selectedDateMillis)
                        .build()

                // The handler gets the chosen millis and the picker type, which tells it which
                // field to write.
                datePicker.addOnPositiveButtonClickListener(DatePickerResultHandler(this, pickerType))
                datePicker.show(childFragmentManager, "DatePicker")
            }
        })

        // Any absence event closes the screen, whatever it carries.
        getManageViewModel().absenceEvents.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        binding.recyclerView.itemAnimator = null
    }
}
