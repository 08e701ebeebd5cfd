/*
 * Connects the municipality selection screen to its view model's events. Every observer uses the
 * view lifecycle owner. Reload and navigate-up events are sent straight to the view model or the
 * nav controller. Navigate-next first checks that a WebView is usable: if so it moves on to login,
 * and if not it shows a dialog. Any change of selection hides the keyboard.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectmunicipality

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectMunicipalityBinding
import com.torrinex.mykindergartenemployee.extensions.hideKeyboard
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.edit.AlertClickListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectMunicipalityFragment : BaseFragment<FragmentSelectMunicipalityBinding>() {

    override val screenName: String = "Select Municipality"
    override val layoutId: Int = R.layout.fragment_select_municipality
    override val viewModel by viewModel<SelectMunicipalityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A reload from the data navigation delegate runs the municipality fetch again, the same
        // call the view model makes in its init block.
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.getMunicipalities()
        })

        viewModel.navigateUpEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

        viewModel.navigateNextEvent.observe(viewLifecycleOwner, EventObserver {
            // If the fragment has no context when the event arrives, the event is dropped and
            // nothing is shown.
            context?.let {
                // The login screen is reached only when the view model's webViewManager reports a
                // WebView is available for this context.
                if (viewModel.webViewManager.isWebViewAvailable(it)) {
                    with(findNavController()) {
                        // The action id comes from SelectMunicipalityFragmentDirections and goes
                        // through the navigateSafely extension rather than plain navigate.
                        navigateSafely(SelectMunicipalityFragmentDirections.actionSelectMunicipalityFragmentToLoginFragment())
                    }
                } else {
                    // No usable WebView: show a dialog instead of going on to the login screen
                    MaterialAlertDialogBuilder(requireActivity()).apply {
                        setTitle(R.string.alert_no_webview_title)
                        // The positive button label is two string resources joined with a slash.
                        // The context captured above is passed to the click listener.
                        setPositiveButton(
                            "${getString(R.string.alert_no_webview_play_store)}/${getString(R.string.alert_no_webview_url)}",
                            AlertClickListener(this@SelectMunicipalityFragment, 2, it)
                        )
                        setNegativeButton(
                            R.string.ok,
                            AlertButtonListener(18)
                        )
                    }.show()
                }
            }
        })

        // Hide keyboard once a municipality is selected
        viewModel.selectedMunicipality.observe(viewLifecycleOwner, Observer {
            hideKeyboard()
        })
    }
}
