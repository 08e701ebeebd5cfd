/*
 * Create-event screen built on the shared manage-event fragment. The date from the navigation
 * arguments goes into the view model's Koin definition, and the same date goes on to group
 * selection when participants are picked. navArgs is declared after viewModel, but both are lazy
 * delegates, so the arguments are read only when the view model is first accessed.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.create

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.CalendarDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventFragment
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateCalendarEventFragment : BaseManageCalendarEventFragment() {

    override val screenName = "Create Calendar Event"

    /**
     * parametersOf hands the LocalDateTime to the view model's Koin definition; the lambda runs
     * only on first access.
     */
    override val viewModel: CreateCalendarEventViewModel by viewModel { parametersOf(navArgs.date) }
    private val navArgs: CreateCalendarEventFragmentArgs by navArgs()


    override fun onParticipantsTypeSelected(participantsType: CalendarEventParticipantsType) {
        // Both enum values are covered, so the when needs no else; a new participants type will
        // not compile here until it gets a hint string.
        val hintText = when (participantsType) {
            CalendarEventParticipantsType.ONLY_EMPLOYEES -> R.string.groups_employees_with_target_group
            CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> R.string.groups_to_target_group
        }
        val direction = CalendarDirections.openSelectGroups(
            getString(hintText),
            navArgs.date.toLocalDate().toString(),
            participantsType
        )
        findNavController().navigateSafely(direction)
    }
}
