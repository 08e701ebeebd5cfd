/*
 * Lets the user choose which groups of children receive an announcement, using a view model keyed
 * by the announcement id from the navigation arguments. The view model drives the screen through
 * observed streams: an edit-group event opens the children screen for one group, changes to
 * atLeastOneChildSelected refresh the menu, and a close event leaves the screen. The menu provider
 * is added to the activity for the view's lifecycle. Confirm turns the selected children into
 * ReceiverChild entries, stores them in selectedIds, posts them as the "receivers_select" fragment
 * result and navigates up. Back restores childrenCopy so that edits are dropped.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectAnnouncementGroupsBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecorations
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SelectAnnouncementGroupsFragment :
    BaseFragment<FragmentSelectAnnouncementGroupsBinding>() {

    override val layoutId = R.layout.fragment_select_announcement_groups
    override val screenName = "Select Announcement Groups"

    override val viewModel: SelectAnnouncementGroupsViewModel by viewModel {
        parametersOf(args.announcementId)
    }

    private val args: SelectAnnouncementGroupsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // If state is being restored but the view model holds no children list, the screen leaves
        // instead of showing an empty selection.
        if (savedInstanceState != null && viewModel.children.value == null) {
            findNavController().popBackStack()
        }

        viewModel.editGroupEvent.observe(
            viewLifecycleOwner, EventObserver {
            // The event payload splits into a group id and a group type, and both become
            // navigation arguments for the children screen.
            val (groupId, groupType) = it
            val action = SelectAnnouncementGroupsFragmentDirections
                .actionSelectUnitFragmentToSelectAnnouncementChildrenFragment(
                    groupId,
                    groupType
                )
            findNavController().navigateSafely(action)
        })

        // Invalidating the menu makes onPrepareMenu run again, so the Confirm item's visibility
        // follows this value.
        viewModel.atLeastOneChildSelected.observe(
            viewLifecycleOwner,
            Observer {
                (activity)?.invalidateOptionsMenu()
            })

        viewModel.closeScreen.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        binding.recyclerView.addSectionItemDecorations(R.layout.item_announcement_title_select_all_section, true)
    }

    /**
     * It is registered with viewLifecycleOwner in onViewCreated, so it is removed when the view is
     * destroyed.
     */
    private val menuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.announcements_btn_confirm_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                android.R.id.home -> {
                    // Back
                    // return values in back stack on menu option back
                    // copy old value of children list if screen is exited by back menu option
                    viewModel.childrenCopy?.let {
                        // Writing the saved copy back into children discards any selection made
                        // since the copy was taken.
                        viewModel.children.value = it
                    }
                    // Returning false leaves the item unconsumed, so other handlers can still
                    // carry out the up navigation.
                    return false
                }
                R.id.itemConfirm -> {
                    Timber.e("Receivers: Confirm")

                    // Children selected in their unit or in any activity group become receivers
                    viewModel.selectedIds.value = viewModel
                        .children.value
                        ?.filter { it.isSelectedInUnit || it.selectedInActivityGroups.isNotEmpty() }
                        ?.map { child ->
                            val selectedIdsForChild = arrayListOf<String>()
                            // For example, a child selected in unit "u1" and in activity group
                            // "a2" gets the ids ["u1", "a2"]: the unit id comes first, then the
                            // activity groups in their stored order.
                            if (child.isSelectedInUnit) {
                                selectedIdsForChild.add(child.unitId)
                            }
                            selectedIdsForChild.addAll(child.selectedInActivityGroups)
                            ReceiverChild(
                                child.id,
                                child.firstName,
                                child.lastName,
                                selectedIdsForChild
                            )
                        }

                    val childrenSelected = viewModel.selectedIds.value

                    // A null or empty list posts no result, yet the screen still navigates up
                    // below.
                    if (childrenSelected.isNullOrEmpty().not()) {
                        setFragmentResult(
                            "receivers_select",
                            bundleOf("receivers" to childrenSelected)
                        )
                    }

                    findNavController().navigateUp()
                    // Returning true marks the click as handled.
                    return true
                }
                else -> return false
            }
        }

        // This runs after each invalidateOptionsMenu call made by the observer in onViewCreated.
        override fun onPrepareMenu(menu: Menu) {
            // A null atLeastOneChildSelected hides the Confirm item.
            menu.findItem(R.id.itemConfirm)?.isVisible = viewModel.atLeastOneChildSelected.value ?: false
        }
    }

}
