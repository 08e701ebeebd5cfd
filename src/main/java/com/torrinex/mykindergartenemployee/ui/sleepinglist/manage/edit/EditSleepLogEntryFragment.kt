/*
 * Edits one child's sleep log entry. The view model is built from the navigation arguments and
 * handed to the base class as its sleep log entry view model. A delete menu item is shown only
 * when the entry has loaded and the start calendar is on the same day as the default calendar.
 * Each change to the entry invalidates the menu so that visibility is worked out again. Choosing
 * delete opens a confirmation dialog whose positive button gets this fragment through
 * DeleteSleepLogEntryListener.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryFragment
import com.torrinex.mykindergartenemployee.ui.sleepinglist.manage.BaseManageSleepLogEntryViewModel
import com.torrinex.mykindergartenemployee.utils.date.isSameDay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditSleepLogEntryFragment : BaseManageSleepLogEntryFragment() {
    override val screenName: String = "Edit Child Sleep Log Entry"

    private val navArgs: EditSleepLogEntryFragmentArgs by navArgs()
    /**
     * The lambda runs lazily on first access, after the fragment has its arguments. parametersOf
     * passes values by position, so this order must match the view model's constructor.
     */
    override val viewModel: EditSleepLogEntryViewModel by viewModel {
        parametersOf(
            navArgs.childId,
            navArgs.sleepLogEntryId,
            navArgs.isMostRecent
        )
    }
    /**
     * Returns the same instance, so the base class and this fragment share one view model.
     */
    override val sleepLogEntryViewModel: BaseManageSleepLogEntryViewModel
        get() = viewModel

    private val menuProvider = object : MenuProvider {
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.delete)?.also {
                // While entry is null (not yet loaded), delete stays hidden; it also stays hidden
                // when the start calendar falls on another day than the default one.
                it.isVisible =
                    viewModel.entry.value != null && viewModel.startCalendar.isSameDay(viewModel.defaultCalendar)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.delete) {
                Timber.e("Sleep Log Entry: Delete")
                Timber.e("alert: CONFIRM_DELETE_SLEEP_LOG_ENTRY")
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(2132017717)
                    .setMessage(2132017716)
                    .setPositiveButton(2132017295, DeleteSleepLogEntryListener(this@EditSleepLogEntryFragment))
                    .setNegativeButton(2132017291, AlertButtonListener(22))
                    .show()
                // True marks the click as handled; any other item returns false so other handlers
                // may take it.
                return true
            }
            return false
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_manage_sleep_log_entry, menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding to viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not stack duplicate menus.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Every emission triggers onPrepareMenu again, including the first loaded entry.
        viewModel.entry.observe(viewLifecycleOwner) {
            activity?.invalidateOptionsMenu()
        }
    }
}
