/*
 * Shows one child's health information screen. The child id comes from the navigation arguments
 * and is passed to the view model through Koin parameters. onViewCreated subscribes to three
 * events through EventObserver, tied to the view lifecycle: a reload event that asks for the
 * health data again, a phone event that opens the dialer, and an address event that opens a map
 * search. Both outside launches catch ActivityNotFoundException, log it and show a short toast.
 */
package com.torrinex.mykindergartenemployee.ui.child.health

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentChildHealthInformationBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class ChildHealthInformationFragment : BaseFragment<FragmentChildHealthInformationBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_child_health_information
    override val screenName: String
        get() = "Child Health Information"

    private val navArgs by navArgs<ChildHealthInformationFragmentArgs>()
    /**
     * The view model is created lazily on first access, and only then is childId read from the
     * arguments, so a missing or null child_id throws at that point.
     */
    override val viewModel: ChildHealthInformationViewModel by viewModel {
        parametersOf(navArgs.childId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed and
        // adds them again when it is recreated, so they never outlive the view.
        viewModel.dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.getChildHealthInformation()
        })

        viewModel.phoneLiveData.observe(viewLifecycleOwner, EventObserver { phone ->
            try {
                val callIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, for example phone 123 becomes tel:123.
                callIntent.data = Uri.parse("tel:" + phone) //should add "tel:" before number to work
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // If no installed app handles the intent, the error is logged and the user sees a
                // toast instead of a crash.
                Timber.e(e)
                Toast.makeText(requireContext(), R.string.error_no_app_found, Toast.LENGTH_SHORT).show()
            }
        })

        // The address is encoded as a geo query with no fixed coordinates, so Main St 1 becomes
        // geo:0,0?q=Main%20St%201 and the map app searches for it.
        viewModel.addressLiveData.observe(viewLifecycleOwner, EventObserver { address ->
            try {
                // Create a Uri from an intent string. Use the result to create an Intent.
                val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(address))
                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Toast.makeText(requireContext(), R.string.error_no_app_found, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
