/*
 * Shows the consents list and turns view model events into navigation, while the view model does
 * the loading. A tapped item arrives as a consentSelected event and opens the detail screen with
 * that consent's id, and the toolbar filter item opens the filter screen. A MORE screen event from
 * the data navigation delegate, or a detail result flagged refreshNeeded, clears the empty flag
 * and reloads the list. The menu provider is tied to the view lifecycle, and its filter icon
 * reflects whether the view model reports user items.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentConsentsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ConsentsFragment : BaseFragment<FragmentConsentsBinding>() {

    override val screenName = "Consents"
    override val viewModel: ConsentsViewModel by viewModel()

    override val layoutId = R.layout.fragment_consents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consentResultKey = "consentDetailResult"
        // Registered in onCreate, so it is set once per fragment instance rather than once per
        // recreated view; the key must match the one the sender passes to setFragmentResult.
        setFragmentResultListener(consentResultKey) { _, bundle ->
            val refreshNeeded = bundle.getBoolean("refreshNeeded")
            if (refreshNeeded) {
                // Clearing isEmpty first hides the empty state while the reload runs; a successful
                // load then posts the real value.
                viewModel.isEmpty.postValue(false)
                viewModel.loadConsents()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so coming
        // back to this screen does not add a second filter item.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.apply {
            dataNavigationDelegate.screenEvents().observe(viewLifecycleOwner, MultiEventObserver(
                type = ScreenType.MORE
            ) {
                // Invalidating the menu makes onPrepareMenu run again, so the filter icon is
                // recomputed.
                activity?.invalidateOptionsMenu()
                isEmpty.postValue(false)
                loadConsents()
            })

            consentSelected.observe(viewLifecycleOwner, EventObserver { consent ->
                val action = ConsentsFragmentDirections.ActionOpenConsentDetail(consent.id)
                findNavController().navigateSafely(action)
            })
        }

    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_consents_more, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.filterItem -> {
                    Timber.e("Consents: Filter")
                    // Carries only the action id and passes no arguments to the filter screen.
                    val action = ActionOnlyNavDirections(R.id.action_open_consent_filters)
                    findNavController().navigateSafely(action)
                    // Returning true marks the item handled, and other ids return false so other
                    // menu handlers can take them.
                    true
                }
                else -> false
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            // findItem returns null when the item is not in the menu, so the icon is set only when
            // the item is found.
            menu.findItem(R.id.filterItem)?.apply {
                // For example, when hasUserItems returns true, the active filter icon is shown.
                if (viewModel.hasUserItems()) {
                    setIcon(R.drawable.ic_notification_filter_active)
                } else {
                    setIcon(R.drawable.ic_notification_filter)
                }
            }
        }
    }
}
