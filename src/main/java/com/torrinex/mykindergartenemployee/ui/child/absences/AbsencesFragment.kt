/*
 * Shows one child's absence list, with a view model that Koin builds from the childId navigation
 * argument. In onViewCreated, events from the view model drive the screen: update events call
 * refresh(), edit events open the edit screen for that absence, and delete events open a
 * confirmation dialog. An adapter observer posts a ScrollRunnable to the list when a single item
 * arrives at the top. That observer is removed when the view lifecycle ends. The options menu is
 * tied to the view lifecycle, and its create item opens the create screen for the same child.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentAbsencesBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.ui.chat.ScrollRunnable
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AbsencesFragment : BaseFragment<FragmentAbsencesBinding>() {
    /**
     * Parsed from the fragment's arguments on first read, so a missing or null child_id throws
     * when the view model is first built.
     */
    private val navArgs: AbsencesFragmentArgs by navArgs()

    override val screenName = "Child Absence"
    override val layoutId = R.layout.fragment_absences
    /**
     * The lambda runs lazily, so navArgs is only read when viewModel is first touched.
     */
    override val viewModel: AbsencesViewModel by viewModel { parametersOf(navArgs.childId) }

    val swipeListener = SwipeLayoutOnScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not add a second copy of the menu.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Each absences-updated event reloads the list through refresh().
        viewModel.dataNavigationDelegate.absencesUpdatedEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.refresh()
        })

        viewModel.dataNavigationDelegate.absencesUpdatedEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.refresh()
        })

        viewModel.editAbsenceEvent.observe(viewLifecycleOwner, EventObserver { absence ->
            findNavController().navigateSafely(
                AbsencesFragmentDirections.ActionOpenEditAbsence(absence.childId, absence.id)
            )
        })

        // The dialog shows the absence's dateRange in its message, and only the positive button
        // passes the absence on to be deleted.
        viewModel.deleteAbsenceEvent.observe(viewLifecycleOwner, EventObserver { absence ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delete_absence)
                .setMessage(getString(R.string.delete_absence_confirmation, absence.dateRange))
                .setPositiveButton(R.string.delete, DeleteAbsenceClickListener(this, absence))
                .setNegativeButton(R.string.cancel, DialogClickHandler(7, this))
                .show()
        })

        // Only an insert of exactly one item at position 0 scrolls. For example, (0, 1) posts the
        // runnable, while (0, 3) and (5, 1) do nothing. Posting runs it after the list has handled
        // the change.
        val scrollObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0 && itemCount == 1) {
                    binding.absencesList.post(ScrollRunnable(1, binding.absencesList))
                }
            }
        }
        // The adapter lives in the view model and outlives this view, so the observer must be
        // unregistered on ON_DESTROY. Otherwise it would keep the old binding alive.
        viewModel.adapter.registerAdapterDataObserver(scrollObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                viewModel.adapter.unregisterAdapterDataObserver(scrollObserver)
            }
        })

        binding.absencesList.addSectionItemDecoration(R.layout.item_absence_section, compactFirstSpacing = false)
        binding.absencesList.addOnScrollListener(swipeListener)
    }

    private val menuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other ids lets other menu providers handle them.
            return when (menuItem.itemId) {
                R.id.action_create_absence -> {
                    Timber.e("Absences: Create")
                    findNavController().navigateSafely(AbsencesFragmentDirections.ActionOpenCreateAbsence(navArgs.childId))

                    true
                }
                else -> false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_absences, menu)
        }
    }
}
