/*
 * Shows one consent and its filter menu, with the view model built from the consent_id navigation
 * argument. The filter icon reflects whether the view model has user items, and choosing it opens
 * the filter destination. A MORE screen refresh event redraws the menu, posts
 * "consentDetailResult" with refreshNeeded set to true, and reloads the consent. An event from
 * consentLiveData pops this screen off the back stack.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentConsentDetailBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.shared.animators.ReceiversItemAnimator
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ConsentDetailFragment : BaseFragment<FragmentConsentDetailBinding>() {
    override val layoutId = R.layout.fragment_consent_detail
    private val title = "Consent Detail"
    private val navArgs: ConsentDetailFragmentArgs by navArgs()
    /**
     * The view model is created lazily with consentId as its parameter, so the arguments are only
     * read on first access; a missing or null consent_id makes
     * ConsentDetailFragmentArgs.fromBundle throw at that point.
     */
    override val viewModel: ConsentDetailViewModel by viewModel { parametersOf(navArgs.consentId) }
    override val screenName: String? = title

    /**
     * Attached in onViewCreated with viewLifecycleOwner, so these callbacks are removed together
     * with the view.
     */
    private val menuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.menu_filter -> {
                    Timber.e("$title: Filter")
                    val action = ActionOnlyNavDirections(R.id.action_consentDetailFragment_filter)
                    findNavController().navigateSafely(action)
                    // This return leaves onMenuItemSelected directly with true, which marks the
                    // click as handled; other items return false so other providers can handle
                    // them.
                    return true
                }

                else -> false
            }
        }

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.consent_detail_menu, menu)
        }

        // This runs each time the menu is prepared, so calling invalidateOptionsMenu in the
        // refresh observer checks hasUserItems again and swaps the icon; it does nothing if the
        // item was not inflated.
        override fun onPrepareMenu(menu: Menu) {
            val menuItem = menu.findItem(R.id.menu_filter)
            menuItem?.let {
                if (viewModel.hasUserItems()) {
                    it.setIcon(R.drawable.ic_filter)
                } else {
                    it.setIcon(R.drawable.ic_filter_disabled)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast gives null when the host is not a ComponentActivity, and then no menu is added.
        val activity = activity as? ComponentActivity
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        // On a refresh event, update the menu, tell the previous screen to reload and reload this consent
        viewModel.dataNavigationDelegate.screenEvents().observe(
            viewLifecycleOwner,
            MultiEventObserver(ScreenType.MORE) {
                this@ConsentDetailFragment.activity?.invalidateOptionsMenu()
                // A listener registered for the "consentDetailResult" key receives this bundle
                // with refreshNeeded set to true.
                setFragmentResult(
                    "consentDetailResult",
                    bundleOf("refreshNeeded" to true)
                )
                viewModel.loadConsent()
            }
        )

        viewModel.consentLiveData.observe(
            viewLifecycleOwner,
            EventObserver {
                // When an event arrives here, the screen closes.
                findNavController().popBackStack()
            }
        )

        // The animator gets the child item layout of this list.
        val itemAnimator = ReceiversItemAnimator(R.layout.item_consent_detail_child)
        binding.recyclerView.itemAnimator = itemAnimator
    }
}
