/*
 * Shows a child's contact persons, either guardians or other contacts depending on the
 * hasParentalResponsibility navigation argument, and turns view-model events into system intents.
 * The navigation arguments feed both the view model's construction parameters and the screen name.
 * Once the view exists, a reload event resets the empty and loading flags and then fetches the
 * contacts again. Phone and email events launch the dialer or an email-app chooser, and fall back
 * to a logged error and a toast when no app can handle them.
 */
package com.torrinex.mykindergartenemployee.ui.child.contactpersons

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentContactPersonsBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ContactPersonsFragment : BaseFragment<FragmentContactPersonsBinding>() {
    private val navArgs by navArgs<ContactPersonsFragmentArgs>()

    /**
     * Koin receives childId first and hasParentalResponsibility second as definition parameters,
     * so the view model's definition must expect them in that order.
     */
    override val viewModel by viewModel<ContactPersonsViewModel> {
        parametersOf(navArgs.childId, navArgs.hasParentalResponsibility)
    }

    override val layoutId = R.layout.fragment_contact_persons

    /**
     * Lazy, so the arguments are read only on first use and not when the fragment is constructed.
     */
    override val screenName by lazy {
        if (navArgs.hasParentalResponsibility) {
            "Child Guardians"
        } else {
            "Child Other Contact Persons"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Every observer is bound to viewLifecycleOwner, so it stops with the view and is
            // registered again each time a new view is created.
            dataNavigationDelegate.reloadEvent().observe(viewLifecycleOwner, EventObserver {
                noContacts.postValue(false)
                loadingState.value = true
                getContactPersons()
            })

            phoneEvent.observe(viewLifecycleOwner, EventObserver {
                try {
                    // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$it")
                    })
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                }
            })

            emailEvent.observe(viewLifecycleOwner, EventObserver {
                try {
                    // The chooser wraps the SENDTO intent so the user picks which email app sends
                    // the message.
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:$it")
                    }, getString(R.string.send_message)))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                    Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
