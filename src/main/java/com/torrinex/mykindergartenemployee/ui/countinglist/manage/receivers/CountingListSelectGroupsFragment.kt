/*
 * Lets the user pick receiver groups for a counting list, then moves on from that choice. The
 * options menu shows a next item only while the view model holds an active group type, and
 * choosing it opens counting-list creation with that type. An edit-group event opens child
 * selection for one group, and a filter trigger leaves the screen. The toolbar home item and the
 * back press both write the view model's cached children back into the receivers manager before
 * leaving, so edits made from here are discarded.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListSelectGroupsBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecorations
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CountingListSelectGroupsFragment :
    BaseFragment<FragmentCountingListSelectGroupsBinding>() {

    override val screenName = "Select Counting List Groups"
    override val viewModel: CountingListSelectGroupsViewModel by viewModel()
    override val layoutId = R.layout.fragment_counting_list_select_groups

    private val menuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.counting_list_create_menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            // Runs again after each invalidateOptionsMenu call from the activeGroupType observer,
            // so the next item appears as soon as a type is set and hides when it is cleared.
            menu.findItem(R.id.counting_list_create_next)?.isVisible = viewModel.activeGroupType.value != null
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.counting_list_create_next -> {
                    Timber.e("Members: Next")
                    // The item is hidden while the type is null, so UNIT is only a fallback if the
                    // value is cleared between menu preparation and the click.
                    val groupType: GroupType = viewModel.activeGroupType.value ?: GroupType.UNIT
                    findNavController().navigateSafely(
                        CountingListSelectGroupsFragmentDirections.actionOpenCreateCountingList(
                            type = groupType
                        )
                    )
                    return true
                }

                android.R.id.home -> {
                    // Put back the children selection cached before editing
                    viewModel.cachedChildren?.let {
                        viewModel.receiversManager.children.value = it
                    }
                    // Returning false leaves the home press unhandled here, so the default up
                    // navigation still runs after the restore.
                    return false
                }
            }

            return false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the provider is dropped with the view and not added a
        // second time when the view is recreated.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // The selection does not survive a restore, so leave this screen
        if (savedInstanceState != null && viewModel.receiversManager.children.value == null)
            findNavController().popBackStack()

        viewModel.filterTrigger.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.activeGroupType.observe(viewLifecycleOwner) { activity?.invalidateOptionsMenu() }
        // The event carries a pair that is destructured into group id and type, the two arguments
        // child selection requires.
        viewModel.editGroupEvent.observe(viewLifecycleOwner, EventObserver { (groupId, type) ->
            findNavController().navigateSafely(
                CountingListSelectGroupsFragmentDirections.actionOpenSelectChildren(
                    groupId,
                    type
                )
            )
        })

        // Mirrors the home branch for the system back press, but navigates up itself after the
        // restore.
        overrideOnBackPress {
            viewModel.cachedChildren?.let {
                viewModel.receiversManager.children.value = it
            }
            findNavController().navigateUp()
        }
        binding.recyclerView.addSectionItemDecorations(R.layout.item_title_select_all_section, false)
    }
}
