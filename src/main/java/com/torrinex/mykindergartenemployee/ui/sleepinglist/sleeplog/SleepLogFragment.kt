/*
 * Shows one child's sleep log and turns its user actions into navigation. The view model is built
 * with the child id from the navigation arguments, and the fragment refreshes it on each resume
 * and whenever its reload event fires. The edit-note event, the entry-click event and the menu's
 * add item each navigate to another screen with that same child id.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepLogBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SleepLogFragment : BaseFragment<FragmentSleepLogBinding>() {

    private val args: SleepLogFragmentArgs by navArgs()
    /**
     * Resolved lazily on first use, so args.childId is read at that point; Koin passes it to the
     * view model's definition as a parameter.
     */
    private val sleepLogViewModel: SleepLogViewModel by viewModel { parametersOf(args.childId) }

    override val screenName: String = "Child Sleep Log"

    override val layoutId: Int = R.layout.fragment_sleep_log

    override val viewModel: SleepLogViewModel get() = sleepLogViewModel

    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, including coming back from the create and edit
        // screens, so their changes show in the list.
        sleepLogViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to the view lifecycle removes it when the view is destroyed, so a
        // rebuilt view does not add the menu a second time.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        sleepLogViewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            sleepLogViewModel.refresh()
        })

        sleepLogViewModel.editNoteEvent.observe(viewLifecycleOwner, EventObserver {
            val action = SleepLogFragmentDirections.actionOpenEditSleepingNote(args.childId)
            findNavController().navigateSafely(action)
        })

        // The event carries an entry and whether it is the most recent one; the edit screen gets
        // the entry's id and that flag.
        sleepLogViewModel.entryClickEvent.observe(viewLifecycleOwner, EventObserver { (entry, isMostRecent) ->
            val action = SleepLogFragmentDirections.actionOpenEditSleepLog(args.childId, entry.id, isMostRecent)
            findNavController().navigateSafely(action)
        })

        binding.recyclerView.addSectionItemDecoration(R.layout.item_sleep_log_section, false)
        binding.recyclerView.addSectionItemDecoration(R.layout.item_sleeping_note, false)
    }

    private val menuProvider = object: MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_sleep_log_fragment, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning true marks the add item as handled; returning false leaves any other item
            // to other menu handlers.
            return when (menuItem.itemId) {
                R.id.addSleepLog -> {
                    Timber.e("Sleep Log: Create")
                    val action = SleepLogFragmentDirections.actionOpenCreateSleepLog(args.childId)
                    findNavController().navigateSafely(action)
                    true
                }
                else -> false
            }
        }
    }
}
