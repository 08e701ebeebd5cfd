/*
 * Turns the More screen's view-model events into navigation. Each LiveData on MoreViewModel is
 * observed through an EventObserver. The handler either navigates within the nav graph (via
 * MoreFragmentDirections and navigateSafely), starts another activity, or hands a URI to an
 * external viewer. The switch-user path restarts the task in SelectUserFlowActivity and finishes
 * this activity, while onboarding opens on top of it. All observers are registered in
 * onViewCreated against viewLifecycleOwner. The list's item decorations are added after them.
 */
package com.torrinex.mykindergartenemployee.ui.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentMoreBinding
import com.torrinex.mykindergartenemployee.extensions.addSectionItemDecoration
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.network.util.MultiEventObserver
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingActivity
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The layout, view model and screen name reach BaseFragment through the overridden properties.
 * screenName is also sent as the "screen" value of the switch-user analytics event.
 */
class MoreFragment :
    BaseFragment<FragmentMoreBinding>() {

    override val layoutId: Int = R.layout.fragment_more

    /**
     * Resolved lazily through Koin, so the view model is only created on first access, here in
     * onViewCreated.
     */
    override val viewModel: MoreViewModel by viewModel()

    override val screenName: String = "More"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dataNavigationDelegate.screenEvents().observe(viewLifecycleOwner, MultiEventObserver(ScreenType.MORE) {

        })

        // Observers are bound to viewLifecycleOwner rather than the fragment. A view rebuilt from
        // the back stack therefore re-registers them without leaving the previous view's observers
        // active.
        viewModel.run {
            countingListLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenCountingList())
                }
            )

            sleepingListLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenSleepingList())
                }
            )

            dailyNotesLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenDailyNotes())
                }
            )

            consentsLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenConsents())
                }
            )
            faqLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenFAQ())
                }
            )
            serviceStatusLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Passes embedded = true, which MoreFragmentDirections writes into the
                    // argument bundle under the key "embedded".
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenServiceStatus(true))
                }
            )
            onboardingLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Unlike the switch-user path below, the current activity is not finished
                    // here, so back returns to this screen after onboarding.
                    startActivity(
                        Intent(
                            requireContext(),
                            OnboardingActivity::class.java
                        )
                    )
                    requireActivity().overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            )

            whatsNewLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenNewWhatsNewDialog())
                }
            )

            notificationsLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenNotifications())
                }
            )

            languageLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    findNavController().navigateSafely(MoreFragmentDirections.actionOpenLanguage())
                }
            )

            switchUserLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // Logged before leaving the task, tagging the event with this fragment's
                    // screenName, "More".
                    analytics.logEvent(
                        "open_select_user",
                        Bundle().apply {
                            putString("screen", screenName)
                        }
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            SelectUserFlowActivity::class.java
                        ).apply {
                            // CLEAR_TASK only takes effect together with NEW_TASK. The existing
                            // task is cleared, so SelectUserFlowActivity becomes its only activity
                            // and back cannot return here.
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    )
                    // Finishing the host activity ends this fragment too. The transition override
                    // that follows replaces the default animation of this finish with a fade.
                    requireActivity().finish()
                    requireActivity().overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
            )

            documentationLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // If no installed app handles ACTION_VIEW for the URI, startActivity throws.
                    // The exception is logged and a generic error toast is shown instead of
                    // crashing.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://docs.example/document/")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                        Toast.makeText(
                            context,
                            R.string.unexpectedErrorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )

            municipalityPrivacyLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    // privacyStatementUrl is read from the view model when the event fires, not
                    // when the observer is registered. A value that changes later is still picked
                    // up.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(viewModel.privacyStatementUrl)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                        Toast.makeText(
                            context,
                            R.string.unexpectedErrorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )

            accessibilityLiveData.observe(
                viewLifecycleOwner,
                EventObserver {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(viewModel.organizationId)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e)
                        Toast.makeText(
                            context,
                            R.string.unexpectedErrorMessage,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
        }
        // Item decorations draw in the order they were added, so the section headers from
        // item_title_section are applied before StickyBottomItemDecorator.
        binding.recyclerView.run {
            addSectionItemDecoration(R.layout.item_title_section, false)
            val stickyBottomItemDecorator = StickyBottomItemDecorator()
            addItemDecoration(stickyBottomItemDecorator)
        }
    }
}
