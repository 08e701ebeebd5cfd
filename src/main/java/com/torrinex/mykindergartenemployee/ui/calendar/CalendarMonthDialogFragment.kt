/*
 * Shows a month calendar inside a Material alert dialog and hands the tapped day back to whichever
 * listener is registered under SELECT_CALENDAR_DATE. The view model is created lazily through Koin
 * with the CalendarItem from the navigation arguments, so the arguments must be present when
 * onCreateDialog first touches it. The dialog observes the view model's day-click event, posts the
 * date as a fragment result and dismisses itself. The layout is inflated with data binding and
 * tied to the view model and to this fragment's lifecycle.
 */
package com.torrinex.mykindergartenemployee.ui.calendar

import android.app.Dialog
import android.os.Bundle
import java.time.OffsetDateTime
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.DialogFragmentCalendarBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CalendarMonthDialogFragment : AppCompatDialogFragment() {
    lateinit var binding: DialogFragmentCalendarBinding
    private val navArgs: CalendarMonthDialogFragmentArgs by navArgs()
    private val viewModel: CalendarMonthDialogViewModel by viewModel {
        parametersOf(
            navArgs.calendarItem
        )
    }

    companion object {
        /**
         * Result key that listeners must register under; the bundle carries the picked date as
         * "time".
         */
        const val SELECT_CALENDAR_DATE = "date_select"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        (context as? MainFlowActivity)?.supportActionBar?.closeOptionsMenu()
        // A day click sends the date back, as epoch seconds under "time", and closes the dialog in
        // one step.
        viewModel.dayClickEvent.observe(this, EventObserver {
            // Example: with the device at UTC+02:00, midnight of the picked day becomes an epoch
            // second 7200 lower than midnight UTC of that day. The offset used is the one in
            // effect now, not the one on the picked day.
            setFragmentResult(SELECT_CALENDAR_DATE, bundleOf("time" to it.atStartOfDay().toEpochSecond(OffsetDateTime.now().offset)))
            dismiss()
        })
        Timber.e("alert: SELECT_CALENDAR_DATE")


        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.dialog_fragment_calendar,
            null,
            false
        )

        // 9 is the data binding variable id of the view model
        binding.setVariable(9, viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        // With the item animator cleared, the calendar's items do not play change animations when
        // they rebind.
        binding.calendarView.itemAnimator = null

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())
        dialogBuilder.setView(binding.root)

        return dialogBuilder.create().apply {
            // Touching outside cancels the dialog without posting any result.
            setCanceledOnTouchOutside(true)
        }

    }
}
