/*
 * Shows a Material alert dialog that lists the guardians passed in through navigation arguments.
 * The guardian array from the arguments is handed to a Koin-resolved view model as a construction
 * parameter. The data-bound layout reads that view model, and the single negative button only
 * dismisses the dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.DialogAnnouncementSeenByBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AnnouncementSeenByDialogFragment : AppCompatDialogFragment() {

    private val navArgs: AnnouncementSeenByDialogFragmentArgs by navArgs()
    /**
     * The lambda reads navArgs only when viewModel is first accessed, which happens in
     * onCreateDialog after the fragment's arguments are attached.
     */
    private val viewModel: AnnouncementSeenByDialogViewModel by viewModel { parametersOf(navArgs.guardians) }
    private lateinit var binding: DialogAnnouncementSeenByBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logs at error level each time the dialog is created.
        Timber.e("alert: OPEN_ANNOUNCEMENT_SEEN_BY")

        // The layout is inflated with no parent, because the dialog builder attaches the root view
        // itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_announcement_seen_by,
            null,
            false
        )
        binding.setVariable(BR.viewModel, viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // be observed, so the guardian list would not appear.
        binding.lifecycleOwner = this
        return MaterialAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setNegativeButton(R.string.announcement_seen_by_close) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
