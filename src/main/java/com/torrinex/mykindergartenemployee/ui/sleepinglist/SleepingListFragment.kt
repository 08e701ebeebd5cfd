/*
 * Shows the sleeping list as a grid whose data, events and span sizes come from
 * SleepingListViewModel, while the fragment only observes and reacts. Loading is triggered on
 * every resume, on reload events and on MORE screen events. The grid sizes are written into the
 * view model before the GridLayoutManager is built, and its span lookup reads the current items at
 * layout time. The options menu icons depend on the item list and on hasUserItems, so each items
 * change invalidates the menu to re-run onPrepareMenu. A child-selected event navigates to that
 * child's sleep log.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardHeader
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardTop
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SleepingListFragment : BaseFragment<FragmentSleepingListBinding>() {

    override val screenName = "Sleeping List"
    override val layoutId: Int = R.layout.fragment_sleeping_list

    override val viewModel by viewModel<SleepingListViewModel>()

    override fun onResume() {
        super.onResume()

        // Runs each time the fragment returns to the foreground, so coming back from a pushed
        // screen refreshes the list.
        viewModel.loadSleepingList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate menu entries.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.loadSleepingList()
        })

        // The menu is invalidated as well as reloaded because the icons in onPrepareMenu read
        // view-model state.
        viewModel.dataNavigationDelegate.screenEvents().observe(viewLifecycleOwner, MultiEventObserver(ScreenType.MORE) {
            activity?.invalidateOptionsMenu()
            viewModel.loadSleepingList()
        })

        // The dialog text is fixed, and the event payload is not used.
        viewModel.noticeEvent.observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext()).apply {
                Timber.e("alert: WARNING_SLEEP_CHILD_CHECKED_OUT")
                setTitle(R.string.menu_attendance_checked_out)
                setMessage(R.string.menu_attendance_checked_out_child_sleeping_message)
                setPositiveButton(R.string.generic_ok) { dialog, _ -> dialog.dismiss() }
            }.show()
        })

        viewModel.items.observe(viewLifecycleOwner) {
            // Forces onPrepareMenu to recompute the filter and members icons and the members
            // visibility for the new list.
            activity?.invalidateOptionsMenu()
        }

        viewModel.childSelectedEvent.observe(viewLifecycleOwner, EventObserver { log: SleepLogChild ->
            val childId = log.id
            val childName = "${log.firstName} ${log.lastName}"
            findNavController().navigateSafely(
                SleepingListFragmentDirections.actionOpenSleepLog(childId, childName)
            )
        })

        with(viewModel) {
            // Each child card spans rowSize; top and header items span the whole grid (itemCount)
            spanCount = ScreenDimensUtils.calcGridColumnCount()

            // Example: with spanCount 3, rowSize is 6 and itemCount is 6 * 3 + 2 = 20, so 3
            // children fit per row (18 spans) with 2 left over. Because rowSize is always greater
            // than 2, exactly spanCount children fit per row.
            rowSize = spanCount + 3

            itemCount = rowSize * spanCount + 2
        }

        // The grid's total span count is itemCount, not spanCount, which is why the values above
        // must be set before this line.
        val layoutManager = GridLayoutManager(context, viewModel.itemCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // getOrNull plus the nullable value make an unloaded list or an out-of-range
                    // position fall back to a span of 1.
                    val item = viewModel.items.value?.getOrNull(position)
                    val result = when (item) {
                        is SleepingListCardTop, is SleepingListCardHeader -> viewModel.itemCount
                        is SleepLogChild -> viewModel.rowSize
                        else -> 1
                    }
                    return result
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when onViewCreated
     * registers it.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_sleeping_list, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.menu_action_filter)?.run {
                setIcon(if (viewModel.hasUserItems()) R.drawable.ic_filter_enabled else R.drawable.ic_filter_disabled)
            }
            menu.findItem(R.id.menu_action_members)?.run {
                val current = viewModel.items.value
                // A non-empty list selects the unchecked-all icon, while an empty list selects the
                // all-members icon.
                val drawableRes = if (!current.isNullOrEmpty()) {
                    R.drawable.ic_members_unchecked_all
                } else {
                    R.drawable.ic_members_all
                }
                icon = ResourcesCompat.getDrawable(resources, drawableRes, null)
                // Hidden only until the first load sets items, so it is visible even when the
                // loaded list is empty.
                isVisible = viewModel.items.value != null
            }
        }

        // Returning false for other ids lets other menu providers or the activity handle them.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.menu_action_filter -> {
                Timber.e("Sleeping List: Filter")
                // The menu item's own id is used as the navigation action id, so the navigation
                // graph must define an action or destination with that id.
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.menu_action_filter)
                )
                true
            }
            R.id.menu_action_members -> {
                Timber.e("Sleeping List: Members")
                findNavController().navigateSafely(
                    ActionOnlyNavDirections(R.id.action_attendance_to_force_check_out)
                )
                true
            }
            else -> false
        }
    }
}
