/*
 * Shows the daily notes screen as a two-page pager with a tab strip and a toolbar menu. The view
 * model's tabs list drives the pager: the adapter makes one page per entry, and the tab titles and
 * analytics names are picked by the entry at each position. An event from the data navigation
 * delegate moves the pager back to the ACTIVE tab. The menu provider is bound to the view
 * lifecycle, so it goes away when the view is destroyed.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.tabs

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torrinex.mykindergartenemployee.MoreDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNotesTabsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Main fragment with the View pager for two daily notes tabs (ACTIVE and INACTIVE).
 */
class DailyNotesTabsFragment : BaseFragment<FragmentDailyNotesTabsBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_daily_notes_tabs

    /**
     * The host has no screen name of its own; each page is tracked under its own name in
     * onPageSelected below.
     */
    override val screenName: String? = null

    override val viewModel by viewModel<DailyNotesTabsViewModel>()

    /**
     * Menu with the filter and add actions. The filter icon is updated in onPrepareMenu().
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_daily_note, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
            R.id.action_daily_notes_filter -> {
                Timber.e("Daily Notes: Filter")
                // The menu item id is also used as the navigation action id, so the nav graph
                // needs an action with this same id; no arguments are sent.
                findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_daily_notes_filter))
                true
            }

            R.id.action_daily_notes_add -> {
                Timber.e("Daily Notes: Add")
                // Passes null as the only argument to the create action.
                findNavController().navigateSafely(MoreDirections.actionOpenCreateDailyNote(null))
                true
            }

            else -> false
        }

        // The filled icon is shown while hasUserItems() is true, and the outline icon otherwise; a
        // missing filter item is skipped.
        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(R.id.action_daily_notes_filter)?.let {
                if (viewModel.hasUserItems()) {
                    it.setIcon(R.drawable.ic_filter_filled)
                } else {
                    it.setIcon(R.drawable.ic_filter)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set menu for the ViewPager fragment
        (activity as? ComponentActivity)?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // Listen to notifications to switch to the ACTIVE tab when necessary
        viewModel.dataNavigationDelegate.dailyNotesNavigation().observe(viewLifecycleOwner, EventObserver {
            // Comparing with the enum ordinal only works because the tabs list is ACTIVE then
            // INACTIVE, so position equals ordinal.
            val isActiveTab = binding.viewPager.currentItem == Tab.ACTIVE.ordinal
            // Scrolls with animation only when another tab is showing, so an event on the ACTIVE
            // tab does nothing.
            if (!isActiveTab) { binding.viewPager.setCurrentItem(Tab.ACTIVE.ordinal, true) }
        })

        // Setup ViewPager adapter
        binding.viewPager.adapter = DailyNotesViewPagerAdapter(this, viewModel.tabs)

        // Track the screen view of the selected tab
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab = viewModel.tabs[position]
                // Returns early without tracking when the child fragment list has no entry at this
                // index yet, such as when no page has been created.
                val fragment = childFragmentManager.fragments.getOrNull(position) ?: return
                when (tab) {
                    Tab.ACTIVE -> analytics.trackFragmentScreen(fragment, "Active Daily Notes")
                    Tab.INACTIVE -> analytics.trackFragmentScreen(fragment, "Inactive Daily Notes")
                }
            }
        })

        // Setup TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (viewModel.tabs[position]) {
                // Titles come from the tab at each position, so reordering the tabs list keeps
                // titles and pages matched.
                Tab.ACTIVE -> getString(R.string.daily_notes_tab_active)
                Tab.INACTIVE -> getString(R.string.daily_notes_tab_inactive)
            }
        }.attach()
    }
}
