/*
 * Turns one-shot events from SelectUserViewModel into UI actions. A municipality event opens
 * LoginFlowActivity when a web view is available, and otherwise shows a choice dialog. A login
 * event navigates to the service status screen. Loading events show or dismiss a tagged progress
 * dialog, and delete events ask for confirmation naming the user. Every observer is tied to
 * viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.torrinex.mykindergartenemployee.ui.selectuser

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectUserBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowActivity
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SwipeLayoutOnScrollListener
import com.torrinex.mykindergartenemployee.view.BaseFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SelectUserFragment : BaseFragment<FragmentSelectUserBinding>() {

    override val layoutId = 2131558521
    override val screenName = "Select User"
    override val viewModel by viewModel<SelectUserViewModel>()

    /**
     * This single instance lives as long as the fragment and is added to the recycler view each
     * time the view is created.
     */
    val scrollListener = SwipeLayoutOnScrollListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either start the login flow or ask the user how to continue
        viewModel.municipalityEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
            // If the fragment is detached, the context is null and the event is dropped.
            context?.let { context ->
                if (viewModel.webViewManager.isWebViewAvailable(context)) {
                    activity?.let { activity ->
                        val intent = Intent(activity, LoginFlowActivity::class.java)
                        // LoginFlowActivity reads the graph id from this extra key.
                        intent.putExtra("arg_nav_graph_id", 2131820552)
                        startActivity(intent)
                        // Finishing the host activity takes this screen off the back stack, so the
                        // login flow replaces it.
                        activity.finish()
                        // This runs after finish() so that the closing transition uses fades
                        // instead of the default animation.
                        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                } else {
                    MaterialAlertDialogBuilder(requireContext()).apply {
                        setMessage(2132017207)
                        // The button label joins two strings with a slash.
                        val positiveLabel = getString(2132017300) + "/" + getString(2132017299)
                        setPositiveButton(positiveLabel, SelectUserDialogClickListener(this@SelectUserFragment, context, 1))
                        setNegativeButton(2132017291, AlertButtonListener(19))
                        show()
                    }
                }
            }
        })
        // Open the service status screen
        viewModel.loginEvents.observe(viewLifecycleOwner, EventObserver<Unit> {
            // embedded is passed as false, which overrides the true default in
            // actionOpenServiceStatus.
            findNavController().navigateSafely(
                SelectUserFragmentDirections.actionOpenServiceStatus(embedded = false)
            )
        })
        // Show/hide progress dialog
        viewModel.loadingEvents.observe(viewLifecycleOwner, EventObserver<Boolean> { show ->
            val fragment = parentFragmentManager.findFragmentByTag("dialog_auth_getting_municipality_data")
            // The tag lookup above runs before this branch, so the hide path can find a dialog
            // shown by an earlier event.
            if (show) {
                AuthProgressDialogFragment.newInstance(AuthProgressDialogFragment.Type.GETTING_MUNICIPALITY_DATA)
                    .show(parentFragmentManager, "dialog_auth_getting_municipality_data")
            } else if (fragment is AuthProgressDialogFragment) {
                // The dialog is dismissed only if the tagged fragment exists and is an
                // AuthProgressDialogFragment; a null result does nothing.
                fragment.dismiss()
            }
        })

        // Ask for confirmation before deleting a user
        viewModel.deleteEvents.observe(viewLifecycleOwner, EventObserver<UserFullInfo> { userWrapper ->
            Timber.e("alert: CONFIRM_DELETE_USER")
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(2132017517)
                // The message string is formatted with the user's full name.
                setMessage(getString(2132017516, userWrapper.user.fullName))
                setPositiveButton(2132017307, SelectUserDialogClickListener(this@SelectUserFragment, userWrapper, 0))
                setNegativeButton(2132017291, DialogClickHandler(12, this@SelectUserFragment))
                show()
            }
        })

        binding.recyclerView.addOnScrollListener(scrollListener)
    }
}
