/*
 * Edit screen for an existing announcement, built on the shared manage-announcement fragment. The
 * announcement id from the navigation arguments selects the view model. Saving goes to receiver
 * selection for the same announcement. A publish event from the view model opens a confirmation
 * dialog, and confirming calls onSaveDraft. A menu adds deletion behind a second confirmation
 * dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class EditAnnouncementFragment : BaseManageAnnouncementFragment() {
    private val title: String = "Edit Announcement"
    override val screenName: String
        get() = title

    /**
     * Both delegates are lazy, so reading navArgs here works even though it is declared below, as
     * long as the view model is first used after the arguments are attached.
     */
    override val viewModel: EditAnnouncementViewModel by viewModel { parametersOf(navArgs.announcementId) }
    private val navArgs: EditAnnouncementFragmentArgs by navArgs()

    override fun onSaveRequested() {
        val directions = MessagesDirections.actionOpenSelectAnnouncementReceivers(navArgs.announcementId)
        findNavController().navigateSafely(directions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the delete item is removed when this fragment's view is
        // destroyed.
        activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

        viewModel.publishEvent.observe(viewLifecycleOwner, EventObserver {
            with(MaterialAlertDialogBuilder(requireContext())) {
                setTitle(R.string.announcements_update_confirmation_title)
                // Announcements published right away get the plain hint; scheduled ones get a hint
                // naming their start.
                if (viewModel.announcement.value?.publishNow == true)
                    setMessage(R.string.announcements_update_confirmation_hint)
                else {
                    // The formatted start is split on spaces, and only the first and last pieces
                    // fill the message's two placeholders. A value with no space fills both with
                    // the same piece, and a missing announcement passes null for both.
                    val date = viewModel.announcement.value?.getFormattedStartDate()?.split(" ")
                    setMessage(
                        getString(
                            R.string.announcements_edit_forced_publish_hint, date?.first(),
                            date?.last()
                        )
                    )
                }
                setPositiveButton(R.string.general_confirm) { _, _ -> viewModel.onSaveDraft() }
                // A null listener just dismisses the dialog.
                setNegativeButton(R.string.general_cancel, null)
                show()
            }
        })
    }

    /**
     * Options menu offering deletion of the announcement.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.edit_announcement, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_delete -> {
                    Timber.e("Announcement Edit: Delete")
                    deleteAnnouncement()
                }
                else -> return false
            }

            return true
        }
    }

    private fun deleteAnnouncement() {
        // Does nothing until the full announcement info has loaded.
        viewModel.announcementFullInfo.value?.let { fullInfo ->
            Timber.e("alert: CONFIRM_DELETE_ANNOUNCEMENT")
            with(MaterialAlertDialogBuilder(requireContext())) {
                setTitle(R.string.delete_announcement_dialog_title)
                setMessage(R.string.delete_announcement_dialog_description)
                setPositiveButton(R.string.general_delete, AlertClickListener(fullInfo, 0, this@EditAnnouncementFragment))
                // The empty handler only dismisses the dialog, so nothing is deleted.
                setNegativeButton(R.string.general_cancel) { _, _ -> }
                show()
            }
        }
    }
}
