/*
 * Screen where the receivers of a diary post are chosen by unit and activity group. The view model
 * is built with the post id from the navigation arguments. It holds a receivers manager whose
 * childrenGroups list is the working selection. Its editEvents open the child picker for one
 * group, and atLeastOneChildSelected controls whether the confirm item is shown. Confirming turns
 * the selected children into ReceiverChild objects, stores them in the manager, posts them as a
 * fragment result and navigates up. Leaving by back or home restores childrenGroups from
 * viewModel.childIds, so edits made here are dropped.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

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
import com.torrinex.mykindergartenemployee.databinding.FragmentDiarySelectGroupsBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecorations
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class DiarySelectGroupsFragment : BaseFragment<FragmentDiarySelectGroupsBinding>() {

    override val layoutId: Int = R.layout.fragment_diary_select_groups
    override val screenName = "Select Diary Post Groups"
    private val navArgs: DiarySelectGroupsFragmentArgs by navArgs()

    /**
     * diaryPostId may be null; it is passed unchanged as the view model's constructor parameter.
     */
    override val viewModel: DiarySelectGroupsViewModel by viewModel { parametersOf(navArgs.diaryPostId) }

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_manage_unit_selection, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            (menu.findItem(R.id.menu_item_confirm))?.isVisible =
                viewModel.atLeastOneChildSelected.value ?: false
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                android.R.id.home -> {
                    // Return when back button clicked, reset changes
                    viewModel.childIds?.let { viewModel.receiversManager.childrenGroups.value = it }
                    // Returning false leaves the actual up navigation to other handlers after the
                    // reset.
                    false
                }
                R.id.menu_item_confirm -> {
                    Timber.e("Receivers: Confirm")
                    // Store the selected children with their groups in the receivers manager and go back
                    viewModel.receiversManager.apply {
                        // Keeps a child if it is ticked in its unit or in any activity group;
                        // unselected children are dropped.
                        val selectedUnitChildren = childrenGroups.value?.mapNotNull {
                            if (it.isSelectedInUnit || it.selectedInActivityGroups.isNotEmpty()) it else null
                        }
                        selectedReceivers.value = selectedUnitChildren?.map {
                            // The unit id goes first: a child selected in unit u1 and in activity
                            // groups [a1, a2] gets groupIds [u1, a1, a2].
                            val childGroups = mutableListOf<String>()
                            if (it.isSelectedInUnit) {
                                childGroups.add(it.unitId)
                            }
                            childGroups.addAll(it.selectedInActivityGroups)
                            ReceiverChild(
                                id = it.id,
                                firstName = it.firstName,
                                lastName = it.lastName,
                                groupIds = childGroups
                            )
                        }
                        // With an empty or null selection no result is posted, yet the screen
                        // still navigates up below.
                        if (!selectedReceivers.value.isNullOrEmpty()) {
                            setFragmentResult(
                                REQUEST_KEY,
                                bundleOf(
                                    RECEIVERS to selectedReceivers.value
                                )
                            )
                        }
                    }
                    findNavController().navigateUp()
                    true
                }
                else -> false
            }
        }

    }

    companion object {
        /**
         * The screen listening for this result must use the same request key and bundle key.
         */
        const val REQUEST_KEY = "receivers_select"
        const val RECEIVERS = "receivers"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the menu provider is removed when the view is destroyed.
        activity?.addMenuProvider(
            menuProvider,
            viewLifecycleOwner
        )
        // Restored without children groups in the receivers manager: leave the screen
        if (savedInstanceState != null && viewModel.receiversManager.childrenGroups.value == null) {
            findNavController().popBackStack()
        }
        // Open the children selection for the chosen unit or activity group
        viewModel.editEvents.observe(viewLifecycleOwner, EventObserver {
            // Each event carries a pair: the group id first and its GroupType second.
            findNavController().navigateSafely(
                DiarySelectGroupsFragmentDirections.ActionOpenSelectUnitChildren(
                    groupId = it.first,
                    type = it.second
                )
            )
        })
        // Refresh the menu so the confirm item's visibility follows the selection
        viewModel.atLeastOneChildSelected.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
        // Handle back press: reset changes and go back
        overrideOnBackPress {
            // Back navigation should reset all changes, return back previous ReceiversManager childrenGroups
            viewModel.childIds?.let { viewModel.receiversManager.childrenGroups.value = it }
            findNavController().navigateUp()
        }
        // Adds section headers to the group list, using the select-all title layout.
        binding.groupList.addSectionItemDecorations(R.layout.item_title_select_all_section, true)
    }
}
