/*
 * Drives the screen for picking units for a sleeping list, turning view model events into
 * navigation and toolbar changes. The menu provider inflates an add item whose visibility follows
 * wereChangesMade, and every change of that flag invalidates the options menu so onPrepareMenu
 * runs again. Choosing a unit emits editUnitEvent with its id, which opens that unit's child
 * selection. Pressing add calls onConfirmClick, and the later addChildrenSuccessEvent navigates
 * up. Both the back press and the home item cancel pending changes before leaving.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListSelectUnitsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SleepingListSelectUnitsFragment : BaseFragment<FragmentSleepingListSelectUnitsBinding>() {

    override val viewModel by viewModel<SleepingListSelectUnitsViewModel>()
    override val layoutId = R.layout.fragment_sleeping_list_select_units
    override val screenName = "Select Sleeping List Units"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the provider is removed when the view is destroyed and no
        // duplicate add item appears after the view is recreated.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Restored without the receivers' data, so there is nothing to show here
        if (savedInstanceState != null && viewModel.receiversManager.children.value == null) {
            findNavController().popBackStack()
        }

        viewModel.editUnitEvent.observe(viewLifecycleOwner, EventObserver { unitId ->
            findNavController().navigateSafely(
                    SleepingListSelectUnitsFragmentDirections.actionOpenSelectUnitChildren(unitId)
            )
        })

        // Any new value, true or false, invalidates the menu; onPrepareMenu then reads the flag
        // again and shows or hides add.
        viewModel.wereChangesMade.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }

        viewModel.addChildrenSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        // Replaces the default back handling so pending changes are cancelled before leaving, the
        // same as the home item.
        overrideOnBackPress {
            viewModel.cancelChanges()
            findNavController().navigateUp()
        }
    }

    private val menuProvider = object : MenuProvider {
        override fun onPrepareMenu(menu: Menu) {
            // A flag still null before its first value counts as no changes, so add stays hidden.
            menu.findItem(R.id.add)?.isVisible = viewModel.wereChangesMade.value ?: false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.add_button_menu, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                android.R.id.home -> {
                    viewModel.cancelChanges()
                    // Returning false leaves the home press unconsumed so it still reaches other
                    // handlers after the changes are cancelled.
                    false
                }
                R.id.add -> {
                    viewModel.onConfirmClick()
                    true
                }
                else -> false
            }
        }
    }
}
