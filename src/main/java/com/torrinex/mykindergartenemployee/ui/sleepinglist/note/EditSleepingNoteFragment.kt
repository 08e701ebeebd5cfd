/*
 * Screen for editing one child's sleeping note, with the child id from the navigation arguments
 * passed to the view model when it is created. Back press and the toolbar home item both go
 * through one check: with unsaved changes a confirm-discard dialog opens, otherwise the screen
 * navigates up. It also navigates up once the view model signals that saving finished.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.note

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentEditSleepingNoteBinding
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.view.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class EditSleepingNoteFragment : BaseFragment<FragmentEditSleepingNoteBinding>() {
    override val layoutId: Int = R.layout.fragment_edit_sleeping_note
    /**
     * Created lazily on first access, which reads args, so the fragment's arguments must hold
     * child_id by then.
     */
    override val viewModel: EditSleepingNoteViewModel by viewModel { parametersOf(args.childId) }
    override val screenName = "Edit Child Sleeping Note"

    private val args: EditSleepingNoteFragmentArgs by navArgs()

    companion object {
        private fun showDiscardDialogOrExit(fragment: EditSleepingNoteFragment) {
            // A null hasChanges value counts as no changes and exits at once.
            if (fragment.viewModel.hasChanges.value == true) {
                Timber.e("alert: CONFIRM_DISCARD_SLEEPING_NOTE")
                MaterialAlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.discard_edit_modal_title)
                    setMessage(R.string.discard_edit_modal_text)
                    // Only the Yes handler receives the fragment; the No handler is built without
                    // it.
                    setPositiveButton(R.string.general_yes, DialogClickHandler(14, fragment))
                    setNegativeButton(R.string.general_no, AlertButtonListener(23))
                    show()
                }
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
        // not stacked again when the view is recreated.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.saveCompleted.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        overrideOnBackPress { showDiscardDialogOrExit(this@EditSleepingNoteFragment) }
    }

    /**
     * Initialized during construction, so it exists before onViewCreated registers it;
     * onCreateMenu inflates nothing, and the provider only handles item selection.
     */
    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other items leaves them to other menu handlers.
            return if (menuItem.itemId == android.R.id.home) {
                showDiscardDialogOrExit(this@EditSleepingNoteFragment)
                true
            } else {
                false
            }
        }
    }
}
