/*
 * Screen for creating a new announcement, built on the shared manage-announcement base. A save
 * request opens the receiver picker. When the view model raises its publish event, a confirmation
 * dialog appears. Its message says the announcement publishes now, or when it will publish, using
 * the date and time split from the formatted start date. OK passes code 0 to DialogClickHandler,
 * and Cancel only closes the dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.create

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateAnnouncementFragment: BaseManageAnnouncementFragment() {

    /**
     * screenName always returns this fixed text.
     */
    private val title = "Create Announcement"
    override val screenName: String
        get() = title

    override fun onSaveRequested() {
        findNavController().navigateSafely(MessagesDirections.actionOpenSelectAnnouncementReceivers(null))
    }

    /**
     * Koin supplies a CreateAnnouncementViewModel, and overriding viewModel makes the base
     * fragment work against this subtype.
     */
    override val viewModel by viewModel<CreateAnnouncementViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // the dialog is not built against a dead view.
        viewModel.publishEvent.observe(viewLifecycleOwner, EventObserver {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.send_message_title)
                .apply {
                    // A null announcement or a null publishNow fails the == true test, so the
                    // dialog falls to the scheduled message. If the formatted start date has one
                    // space, first and last give the parts before and after it. With no space,
                    // both are the whole string, and with no announcement both are null.
                    if (viewModel.announcement.value?.publishNow == true)
                        setMessage(R.string.announcement_publish_dialog_info)
                    else
                        setMessage(getString(R.string.announcement_publish_schedule_dialog_info,
                            viewModel.announcement.value?.getFormattedStartDate()?.split(" ")?.first(),
                            viewModel.announcement.value?.getFormattedStartDate()?.split(" ")?.last()))
                }
                .setPositiveButton(R.string.text_dialog_ok, DialogClickHandler(0, this@CreateAnnouncementFragment))
                .setNegativeButton(R.string.text_dialog_cancel, null)
                .show()
        })

    }

}
