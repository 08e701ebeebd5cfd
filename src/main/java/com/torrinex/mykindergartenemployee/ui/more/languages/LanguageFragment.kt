/*
 * Shows the language list backed by LanguageViewModel and reacts to its three event LiveData. It
 * shows or hides a progress dialog while a change request runs, and redraws the list after a
 * failure. On success it applies the new locale through Lingver and restarts MainFlowActivity in a
 * fresh task. The dialog is found again by its tag, so showing and dismissing must use the same
 * tag string.
 */
package com.torrinex.mykindergartenemployee.ui.more.languages

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.BaseAdapter

import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentLanguageBinding
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.dialogs.AuthProgressDialogFragment
import com.torrinex.mykindergartenemployee.ui.main.MainFlowActivity
import com.torrinex.mykindergartenemployee.view.BaseFragment
import com.yariksoffice.lingver.Lingver

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {

    override val layoutId: Int = R.layout.fragment_language
    override val screenName: String = "Language"
    override val viewModel: LanguageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run {
            Timber.e("Language: Current ${currentLanguage.code}")

            authProgressEvent.observe(viewLifecycleOwner, EventObserver { show ->
                val progressFragment = parentFragmentManager.findFragmentByTag("dialog_auth_changing_language")

                // A hide only dismisses when the tagged fragment is an AuthProgressDialogFragment,
                // so a hide with no dialog showing does nothing.
                if (show) {
                    AuthProgressDialogFragment
                        .newInstance(AuthProgressDialogFragment.Type.CHANGING_LANGUAGE)
                        .show(parentFragmentManager, "dialog_auth_changing_language")
                } else if (progressFragment is AuthProgressDialogFragment) {
                    progressFragment.dismiss()
                }
            })

            failureEvent.observe(viewLifecycleOwner, EventObserver {
                // Posting defers the refresh to the list view's message queue, and the rows are
                // redrawn from the unchanged data after a failed change.
                binding.listView.post {
                    (binding.listView.adapter as BaseAdapter).notifyDataSetChanged()
                }
            })

            languageChangedEvent.observe(viewLifecycleOwner, EventObserver {
                // The locale is set before the restart so that the recreated activity starts in
                // the new language.
                Lingver.getInstance().setLocale(requireContext(), it.locale)

                // Restart the app from a fresh task.
                val intent = Intent(activity, MainFlowActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK removes every activity in the current task, so
                // no screen keeps the old locale.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                activity?.finish()
                // Called after finish so that a fade replaces the default exit transition.
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            })

            // This initial refresh is also posted, so the rows are redrawn once the view is
            // attached.
            binding.listView.post {
                (binding.listView.adapter as BaseAdapter).notifyDataSetChanged()
            }
        }
    }
}
