/*
 * Handles the positive answer of a confirmation dialog and picks one of three actions by the
 * forWhat code given at construction: 0 for an announcement being edited, 1 for a diary post being
 * edited, and any other value for the municipality screen. What target and parent mean changes
 * with that code. Each branch casts them, so a mismatched pair throws ClassCastException when the
 * button is pressed.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.edit

import android.content.Context
import android.content.DialogInterface
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.MessagesDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.ui.diary.manage.edit.EditDiaryFragment
import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import timber.log.Timber

/**
 * The which argument is never read, so the same branch runs for whichever dialog button this
 * listener is attached to.
 */
class AlertClickListener(private val target: Any, private val forWhat: Int, private val parent: Any) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (forWhat) {
            0 -> {
                val announcement = target as AnnouncementFullInfo
                val fragment = parent as EditAnnouncementFragment
                Timber.e("alert: positive")
                // Inactive, draft and scheduled announcements go straight to setSending(false),
                // which runs the delete request with that flag. Active and edited ones first open
                // the notification bottom sheet in DELETE mode. Any other status does nothing.
                when (announcement.status) {
                    AnnouncementStatusType.INACTIVE, AnnouncementStatusType.DRAFT, AnnouncementStatusType.SCHEDULED -> {
                        fragment.viewModel.setSending(false)
                    }
                    AnnouncementStatusType.ACTIVE, AnnouncementStatusType.EDITED -> {
                        fragment.findNavController()
                                .navigateSafely(MessagesDirections.actionOpenAnnouncementSendNotificationBottomSheet(ManageBottomSheetType.DELETE, ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED))
                    }
                    else -> {
                    }
                }
            }
            1 -> {
                val diary = target as DiaryPostFullInfo
                val fragment = parent as EditDiaryFragment
                Timber.e("alert: positive")
                // Published diary posts open the notification sheet; unpublished ones call
                // deleteDiaryPost(false) directly.
                if (diary.isPublished) {
                    val action = ActionOnlyNavDirections(R.id.action_openDiaryEditNotificationBottomSheet)
                    fragment.findNavController().navigateSafely(action)
                } else {
                    fragment.viewModel.deleteDiaryPost(false)
                }
            }
            else -> {
                // In this branch the roles are reversed: target is the fragment and parent is the
                // Context.
                val fragment = target as SelectMunicipalityFragment
                val context = parent as Context
                Timber.e("alert: positive")
                // The dialog's positive button opens the WebView's store page with the passed
                // Context.
                fragment.viewModel.webViewManager.setUpWebView(context)
            }
        }
    }
}
