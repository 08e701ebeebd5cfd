/*
 * Lets the user pick which groups or children take part in a calendar event, then hands the
 * selection back to the previous screen as a fragment result. The view model is built with the
 * navigation date and participant type. It owns a participants manager whose units and children
 * lists hold the live selection. Tapping a group fires editGroupEvent, which opens child
 * selection. The toolbar confirm item turns the selection into groups or receiver children and
 * pops back, while Up and Back restore the children list saved before editing and leave. The
 * confirm item is shown only while atLeastOneChildSelected is true.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventSelectGroupsBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecorations
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class CalendarEventSelectGroupsFragment :
    BaseFragment<FragmentCalendarEventSelectGroupsBinding>() {

    override val layoutId: Int = R.layout.fragment_calendar_event_select_groups

    override val screenName = "Select Calendar Event Groups"

    /**
     * Read through value both by the view model factory below and by the confirm handler, which
     * branches on its participantsType.
     */
    private val navArgsLazy = navArgs<CalendarEventSelectGroupsFragmentArgs>()

    /**
     * Koin passes the date and participant type as parameters in that order; the arguments are
     * read only when the view model is first created.
     */
    override val viewModel: CalendarEventSelectGroupsViewModel by viewModel {
        parametersOf(navArgsLazy.value.date, navArgsLazy.value.participantsType)
    }

    private val menuProvider: MenuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_select_child_participants, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Runs on each menu invalidation; a null selection flag counts as nothing selected and
            // hides the confirm item.
            menu.findItem(R.id.confirm)?.isVisible =
                viewModel.atLeastOneChildSelected.value ?: false
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Puts back the snapshot taken before editing so abandoned changes are dropped,
                // then returns false so the press is not consumed and the normal Up handling still
                // runs.
                android.R.id.home -> {
                    // Restore the children as they were before editing
                    viewModel.childrenBeforeEdit?.let {
                        viewModel.participantsManager.children.value = it
                    }
                    false
                }
                R.id.confirm -> {
                    Timber.e("Participants: Confirm")

                    // Turn the current selection into the result lists
                    val participantsManager = viewModel.participantsManager
                    // Example for the guardians case: a child selected in its own unit U and in
                    // activity group A gets receivers [U, A], in that order, while a child
                    // selected in neither is left out. For employees only, each selected unit
                    // becomes a Group with its id and name.
                    when (viewModel.participantsType) {
                        CalendarEventParticipantsType.ONLY_EMPLOYEES ->
                            participantsManager.selectedGroups.value = participantsManager.units.value
                                ?.filter { it.selected }
                                ?.map { Group(it.id, it.name) }
                        CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS ->
                            participantsManager.receiverChildren.value = participantsManager.children.value
                                ?.filter { it.selectedInUnit || it.selectedInActivityGroups.isNotEmpty() }
                                ?.map { child ->
                                    val receivers = buildList {
                                        if (child.selectedInUnit) {
                                            add(child.unitId)
                                        }
                                        addAll(child.selectedInActivityGroups)
                                    }
                                    ReceiverChild(child.id, child.firstName, child.lastName, receivers)
                                }
                        else -> {
                        }
                    }

                    // A result is sent only for a non-empty list, so confirming with nothing
                    // selected just closes the screen and the caller keeps what it had. Any other
                    // participant type sends nothing.
                    when (navArgsLazy.value.participantsType) {
                        CalendarEventParticipantsType.ONLY_EMPLOYEES ->
                            viewModel.participantsManager.selectedGroups.value?.let { selectedGroups ->
                                if (selectedGroups.isNotEmpty()) {
                                    setFragmentResult(
                                        "participants_units_select",
                                        bundleOf("participants_units" to selectedGroups)
                                    )
                                }
                            }
                        CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS ->
                            viewModel.participantsManager.receiverChildren.value?.let { receiverChildren ->
                                if (receiverChildren.isNotEmpty()) {
                                    setFragmentResult(
                                        "participants_select",
                                        bundleOf("participants" to receiverChildren)
                                    )
                                }
                            }
                        else -> { /* Do nothing */
                        }
                    }

                    findNavController().popBackStack()
                    true
                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the provider is removed when the view is destroyed and is
        // not stacked up across view recreations.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // After recreation from saved state the participants manager may hold no children; the
        // screen then leaves rather than showing an empty selection.
        if (savedInstanceState != null && viewModel.participantsManager.children.value == null) {
            findNavController().navigateUp()
        }

        // Navigate to the child selection of the chosen group
        viewModel.editGroupEvent.observe(viewLifecycleOwner, EventObserver { (groupId, groupType) ->
            findNavController().navigateSafely(
                CalendarEventSelectGroupsFragmentDirections.actionOpenSelectChildren(
                    groupId = groupId, type = groupType
                )
            )
        }
        )

        // Each change re-runs onPrepareMenu so the confirm item's visibility follows the
        // selection.
        viewModel.atLeastOneChildSelected.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }

        // Back behaves like Up: it restores the pre-edit children and pops without sending any
        // result.
        overrideOnBackPress {
            viewModel.childrenBeforeEdit?.let {
                viewModel.participantsManager.children.value = it
            }

            findNavController().popBackStack()
        }

        binding.groupList.addSectionItemDecorations(
            R.layout.item_title_select_all_section,
            true
        )
    }
}
