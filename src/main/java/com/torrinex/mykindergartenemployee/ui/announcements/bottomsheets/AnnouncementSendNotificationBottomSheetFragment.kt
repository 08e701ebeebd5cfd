/*
 * Supplies the announcement version of the shared send-notification bottom sheet. It reads a sheet
 * type and a message type from its navigation arguments. getBottomSheetType passes the sheet type
 * straight through to the base class. getBindingVariableId turns the pair into the string resource
 * for the notification text.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.bottomsheets

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.bottomsheets.SendNotificationBottomSheetFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType

class AnnouncementSendNotificationBottomSheetFragment : SendNotificationBottomSheetFragment() {

    /**
     * The arguments are read lazily from the fragment's bundle through fromBundle on first access,
     * so a missing or null key throws at that moment.
     */
    private val navArgs by navArgs<AnnouncementSendNotificationBottomSheetFragmentArgs>()

    override fun getBottomSheetType(): ManageBottomSheetType = navArgs.bottomSheetType

    /**
     * Picks the resource by sheet type first and by message type only for UPDATE. Any sheet type
     * other than UPDATE or DELETE gets the generic updated-announcement text.
     */
    override fun getBindingVariableId(): Int {
        return when (navArgs.bottomSheetType) {
            // Each listed UPDATE message type has its own text. Any other message type falls back
            // to the generic updated-announcement string.
            ManageBottomSheetType.UPDATE -> when (navArgs.messageType) {
                ManageBottomSheetMessageType.MESSAGE_NEW_UPDATE -> R.string.message_groups_new_announcement
                ManageBottomSheetMessageType.MESSAGE_EXISTING_UPDATE -> R.string.message_groups_announcement_updated_before
                ManageBottomSheetMessageType.MESSAGE_REMOVED_CANCELLATION -> R.string.message_groups_announcements_canceled
                ManageBottomSheetMessageType.MESSAGE_EXISTING_REMOVED_UPDATE -> R.string.message_groups_announcement_updated_not_received
                ManageBottomSheetMessageType.MESSAGE_NEW_REMOVED_UPDATE -> R.string.message_groups_announcement_new_and_canceled
                ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_UPDATE -> R.string.message_groups_announcement_both_updated
                ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_REMOVED_UPDATE -> R.string.message_groups_announcement_all
                else -> R.string.message_groups_updated_announcement
            }
            // DELETE ignores messageType, so every message type gives the same cancellation text.
            ManageBottomSheetType.DELETE -> R.string.message_groups_cancelled_announcement
            else -> R.string.message_groups_updated_announcement
        }
    }
}
