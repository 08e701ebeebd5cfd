/*
 * Shows the edit screen for an existing absence on top of the shared manage-absence fragment, and
 * adds a delete menu item. The view model is built from the navigation arguments' child and
 * absence ids. It is handed to the base class through both viewModel and getManageViewModel.
 * Choosing delete opens a confirmation dialog, but only once the absence has loaded. Confirming
 * hands off to DeleteAbsenceClickListener, which calls deleteAbsence on that same view model.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceFragment
import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditChildAbsenceFragment : BaseManageChildAbsenceFragment() {

    private val args: EditChildAbsenceFragmentArgs by navArgs()
    private val title = "Edit Child Absence"
    override val screenName: String = title

    /**
     * Koin creates the view model lazily and passes childId and absenceId in the order of the view
     * model's first two constructor parameters. navArgs parses the arguments bundle on first
     * access, so a missing id throws at that point.
     */
    internal val editViewModel: EditChildAbsenceViewModel by viewModel { parametersOf(args.childId, args.absenceId) }
    /**
     * Both overrides return the same instance, so the base fragment and this screen observe one
     * shared state.
     */
    override val viewModel: BaseViewModel get() = editViewModel
    override fun getManageViewModel(): BaseManageChildAbsenceViewModel = editViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu is bound to the view lifecycle so it goes away with the view
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_delete, menu)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_delete -> {
                    Timber.e("Absence: Delete")
                    // If the absence has not loaded yet (value is null), no dialog appears, but
                    // the item is still reported as handled.
                    editViewModel.absenceData.value?.let {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.delete)
                            .setMessage(getString(R.string.delete_absence_dialog_message, it.dateRange))
                            .setPositiveButton(R.string.delete, DeleteAbsenceClickListener(this@EditChildAbsenceFragment, it))
                            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                    // Returning true consumes the delete item. Any other item returns false, which
                    // leaves it to other menu providers.
                    true
                }
                else -> false
            }
        }
    }
}
