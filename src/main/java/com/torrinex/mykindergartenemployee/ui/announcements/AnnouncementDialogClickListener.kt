/*
 * Reacts to a button in an announcement alert dialog, with the constructor's type deciding what
 * the click means and which fragment type is cast to. Confirming a delete sends active or edited
 * announcements to a bottom sheet of type DELETE, while inactive, draft and scheduled ones are
 * deleted at once without notifying receivers. Cancelling closes the open swipe row, and any other
 * type pops the manage screen off the back stack.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.content.DialogInterface
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementsBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import com.torrinex.mykindergartenemployee.view.BaseFragment
import timber.log.Timber

/**
 * which is never read, so each dialog button needs its own listener built with the matching type.
 */
class AnnouncementDialogClickListener(private val fragment: BaseFragment<*>, private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {

        when(type){
            // Confirm deleting the selected announcement
            0 -> {
                fragment as AnnouncementsFragment
                Timber.e("alert: positive")
                // Without a selected announcement, confirming does nothing; any status outside the
                // listed ones is also ignored.
                fragment.viewModel.selectedAnnouncement?.let { announcement ->
                    when(announcement.status){
                        AnnouncementStatusType.ACTIVE, AnnouncementStatusType.EDITED -> {
                            // Here the swipe row stays open and nothing is deleted yet; the bottom
                            // sheet, opened with DELETE and an unspecified message type, takes
                            // over.
                            fragment.findNavController().navigateSafely(
                                MessagesDirections.actionOpenAnnouncementSendNotificationBottomSheet(
                                    bottomSheetType = ManageBottomSheetType.DELETE,
                                    messageType = ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED
                                )
                            )
                        }
                        AnnouncementStatusType.INACTIVE, AnnouncementStatusType.DRAFT, AnnouncementStatusType.SCHEDULED -> {
                            // The swipe row is closed before the delete call, and notifyReceivers
                            // is always false on this path.
                            fragment.swipeLayoutOnScrollListener.closeOpenSwipeLayouts((fragment.binding as FragmentAnnouncementsBinding).announcementsRecyclerView)
                            fragment.viewModel.run {
                                selectedAnnouncement?.let { selected ->
                                    deleteAnnouncementUseCase.execute(
                                        DeleteAnnouncementUseCase.Params(
                                            announcementId = selected.id,
                                            version = selected.version,
                                            notifyReceivers = false
                                        ),
                                        DeleteAnnouncementResultCallback(this)
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }

            }
            // Cancel deleting
            1 -> {
                fragment as AnnouncementsFragment
                Timber.e("alert: negative")
                // Cancelling only closes the swiped row; the selected announcement is left as it
                // is.
                fragment.swipeLayoutOnScrollListener.closeOpenSwipeLayouts((fragment.binding as FragmentAnnouncementsBinding).announcementsRecyclerView)
            }
            // Leave the manage announcement screen
            else -> {
                fragment as BaseManageAnnouncementFragment
                Timber.e("alert: positive")
                // Any type other than 0 or 1 leaves the manage screen, so the fragment must be a
                // BaseManageAnnouncementFragment.
                fragment.findNavController().popBackStack()
            }
        }
    }
}
