/*
 * Hosts a tabbed pager of conversation and announcement pages and swaps the toolbar menu to match
 * the visible tab. The pager's page-change callback writes selectedTab, and the menu provider
 * reads it, so every page switch invalidates the options menu and re-inflates it. On view creation
 * it also observes four unique WorkManager work names for announcement jobs, each handed to a
 * status observer bound to this fragment. The starting page is the remembered tab or, when none is
 * set, the navigation argument.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayoutMediator
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentMessagesBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MessagesFragment : BaseFragment<FragmentMessagesBinding>() {

    override val layoutId: Int = R.layout.fragment_messages
    override val viewModel: MessagesViewModel by viewModel()
    override val screenName: String? = null

    private val navArgs: MessagesFragmentArgs by navArgs()

    /**
     * Stays null until a page is selected. It lives on the fragment instance rather than the view,
     * so a recreated view reopens the last tab.
     */
    private var selectedTab: Tab? = null

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Any other value, including null before the first page callback, gets the
            // announcements menu.
            if (selectedTab == Tab.CONVERSATIONS) {
                menuInflater.inflate(R.menu.conversations_menu, menu)
            } else {
                menuInflater.inflate(R.menu.announcements_menu, menu)
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            // findItem returns null when the inflated menu has no filter item, and the icon update
            // is then skipped.
            val filterMenu = menu.findItem(R.id.action_filter)
            filterMenu?.let {
                if (viewModel.hasUserItems()) {
                    it.setIcon(R.drawable.ic_filter)
                } else {
                    it.setIcon(R.drawable.ic_filter_none)
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_create_message -> {
                    Timber.e("Conversation: Create")
                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_create_message))
                    return true
                }
                R.id.action_create_announce -> {
                    Timber.e("Announcements: Create")

                    findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_create_announce))
                    return true
                }
                R.id.action_filter -> {
                    if (selectedTab == Tab.CONVERSATIONS) {
                        Timber.e("Conversation: Filter")
                    } else {
                        Timber.e("Announcements: Filter")
                    }
                    // Tells the unit filter screen which tab opened it, and a null selectedTab
                    // counts as announcements.
                    val isConversationsTabEnabled = selectedTab == Tab.CONVERSATIONS
                    findNavController().navigateSafely(
                        MessagesFragmentDirections.ActionOpenUnitFilter(isConversationsTabEnabled)
                    )
                    return true
                }
                else -> return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered only while a context is attached, and each LiveData is bound to
        // viewLifecycleOwner, so it stops delivering when the view is destroyed.
        context?.let { context ->
            val workManager = WorkManager.getInstance(context)

            // These names must equal the unique names the work was enqueued under, or the
            // observers never receive updates.
            workManager.getWorkInfosForUniqueWorkLiveData("UploadAnnouncementAttachmentWorker").observe(
                viewLifecycleOwner,
                Observer(UploadStatusObserver(this))
            )

            workManager.getWorkInfosForUniqueWorkLiveData("DeleteAnnouncementAttachmentWorker").observe(
                viewLifecycleOwner,
                Observer(DeleteStatusObserver(this))
            )

            workManager.getWorkInfosForUniqueWorkLiveData("CreateAnnouncementWorker").observe(
                viewLifecycleOwner,
                Observer(CreateStatusObserver(this))
            )

            workManager.getWorkInfosForUniqueWorkLiveData("UpdateAnnouncementWorker").observe(
                viewLifecycleOwner,
                Observer(UpdateStatusObserver(this))
            )
        }
        (activity as? ComponentActivity)?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // setCurrentItem below uses the Tab ordinal as the page index, so this list must hold the
        // tabs in ordinal order.
        val tabs: ArrayList<Tab> = viewModel.tabs

        val viewPagerAdapter = MessagesViewPagerAdapter(this, tabs)

        binding.viewPager.adapter = viewPagerAdapter
        // The callback is registered before setCurrentItem, so a selection made by that call also
        // updates selectedTab and the menu.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position indexes the same list the adapter was built from.
                selectedTab = tabs[position]
                // Triggers onCreateMenu again so the inflated menu matches the new tab.
                activity?.invalidateOptionsMenu()

                // The page fragment may not be attached yet; the lookup then returns null and the
                // screen-view log is skipped.
                val childFragment = childFragmentManager.findFragmentByTag("f${viewPagerAdapter.getItemId(position)}")
                childFragment?.let {
                    // The analytics screen name follows the same rule as the menu, so null or any
                    // non-conversations tab is logged as Announcements.
                    if (selectedTab == Tab.CONVERSATIONS) {
                        analytics.trackFragmentScreen(it, "Conversations")
                    } else {
                        analytics.trackFragmentScreen(it, "Announcements")
                    }
                }
            }
        })
        // For example, on first creation with navArgs.tab = CONVERSATIONS, the pager opens at
        // CONVERSATIONS.ordinal. After returning from the filter screen, selectedTab takes
        // priority, so the user lands on the tab they left.
        binding.viewPager.setCurrentItem((selectedTab ?: navArgs.tab).ordinal)

        // Labels each tab from the titleResId of the Tab at the same position.
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = getString(tabs[position].titleResId)
        }
        // attach() links tab clicks to pager swipes and needs the adapter already set, which is
        // done above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, tabConfigurationStrategy).attach()
    }
}
