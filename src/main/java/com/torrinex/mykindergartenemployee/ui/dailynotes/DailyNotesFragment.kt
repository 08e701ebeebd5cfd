/*
 * Shows one tab of daily notes and keeps its list current. The tab comes from the arguments and is
 * handed to the view model. A selection emitted by the view model opens that note's detail. The
 * list reloads on the app-wide refresh event and on screen events for this tab. On the active tab
 * only, it also reloads when the create or detail screens post a result that asks for a refresh.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNotesBinding
import com.torrinex.mykindergartenemployee.extensions.lazyArgument
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsFragmentDirections
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.Tab
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One page of the daily notes tabs; the "dailyNoteTab" argument picks the active or expired notes.
 */
class DailyNotesFragment : BaseFragment<FragmentDailyNotesBinding>() {

    override val layoutId: Int = R.layout.fragment_daily_notes
    @Suppress("UNCHECKED_CAST")
    private val tabLazy: Lazy<Tab> = lazyArgument("dailyNoteTab") as Lazy<Tab>
    /**
     * The tab is passed to the view model's constructor, so the view model loads the active or the
     * expired notes accordingly.
     */
    override val viewModel: DailyNotesViewModel by viewModel { parametersOf(tabLazy.value) }
    override val screenName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only active notes can be edited from the detail.
        viewModel.selectEvents.observe(viewLifecycleOwner, EventObserver { dailyNote ->
            findNavController().navigateSafely(
                DailyNotesTabsFragmentDirections.actionOpenDailyNoteDetail(dailyNote.id, tabLazy.value == Tab.ACTIVE)
            )
        })

        // A refresh event posted anywhere through the shared delegate reloads this tab from the
        // first page.
        viewModel.dataNavigationDelegate.refreshEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.invalidateData()
        })

        // Each tab answers only to screen events of its own screen type, so the two pages do not
        // reload each other.
        val screenType = when (tabLazy.value) {
            Tab.ACTIVE -> ScreenType.DAILY_NOTES_ACTIVE
            Tab.INACTIVE -> ScreenType.DAILY_NOTES_INACTIVE
        }
        // Besides reloading the list, this tab's screen event rebuilds the options menu.
        viewModel.dataNavigationDelegate.screenEvents().observe(viewLifecycleOwner, MultiEventObserver(screenType) {
            activity?.invalidateOptionsMenu()
            viewModel.invalidateData()
        })

        // New and edited notes are active, so only the active tab listens for the results of the
        // create and detail screens, on the fragment manager that holds the tabs.
        if (tabLazy.value == Tab.ACTIVE) {
            // Registering with this fragment as lifecycle owner delivers results only while it is
            // started and removes the listener when it is destroyed.
            listOf("dailyNoteCreateResult", "dailyNoteDetailResult").forEach { key ->
                parentFragment?.parentFragmentManager?.setFragmentResultListener(key, this) { _, bundle ->
                    if (bundle.getBoolean("refreshNeeded")) viewModel.invalidateData()
                }
            }
        }
    }
}
