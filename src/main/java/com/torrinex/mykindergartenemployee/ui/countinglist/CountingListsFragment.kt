/*
 * Shows the counting lists screen and turns view-model signals into navigation and menu changes. A
 * menu provider tied to the view lifecycle shows a filter icon that follows
 * viewModel.hasUserItems() and opens the filter and create screens. Screen events from the shared
 * navigation delegate refresh the menu and reload the lists. A list chosen in the view model leads
 * to the details destination.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CountingListsFragment : BaseFragment<FragmentCountingListsBinding>() {

    override val layoutId: Int = R.layout.fragment_counting_lists

    override val viewModel: CountingListsViewModel by viewModel()

    override val screenName: String = "Counting Lists"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ComponentActivity)?.addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
        )
        // Each event delivered through MultiEventObserver for ScreenType.MORE refreshes the
        // screen.
        viewModel.dataNavigationDelegate.screenEvents()
            .observe(viewLifecycleOwner, MultiEventObserver(ScreenType.MORE) {
                // Makes onPrepareMenu run again so the filter icon matches the current filter
                // state.
                activity?.invalidateOptionsMenu()
                // The empty flag is cleared before reloading so the empty view does not stay up
                // while the new result is pending; handleCountingLists sets it again.
                viewModel.isEmpty.postValue(false)
                // Reloads with the user's current filter units.
                viewModel.loadCountingLists()
            })
        // Reacts to the Event that onCountingListSelected stores for a chosen list.
        viewModel.selectedCountingList.observe(viewLifecycleOwner, EventObserver {
            // The directions carry the list id and its createdTime as the two navigation
            // arguments.
            val action = CountingListsFragmentDirections.ActionCountingListDetails(
                it.id, it.createdTime
            )
            findNavController().navigateSafely(
                action
            )
        })
    }


    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.counting_lists_menu, menu)
        }

        // Runs when the menu is first shown and after each invalidateOptionsMenu; the let skips
        // the icon update if the menu has no filter item.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.action_filter_counting_lists)?.let {
                it.setIcon(
                    if (viewModel.hasUserItems()) {
                        R.drawable.ic_filter_enable
                    } else {
                        R.drawable.ic_filter_disable
                    }
                )
            }
        }

        // Returns true for the filter and create items to mark the click handled, and false for
        // any other id so other handlers may take it.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_filter_counting_lists -> {
                    Timber.e("Counting Lists: Filter")
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(R.id.actionFilterCountingLists)
                    )
                    return true
                }

                R.id.action_create_counting_list -> {
                    Timber.e("Counting Lists: Create")
                    findNavController().navigateSafely(
                        ActionOnlyNavDirections(R.id.actionCountingListCreate)
                    )
                    return true
                }
            }
            return false
        }

    }
}
