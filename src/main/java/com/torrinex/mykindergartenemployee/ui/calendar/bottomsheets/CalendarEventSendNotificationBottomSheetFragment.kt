/*
 * Calendar event variant of SendNotificationBottomSheetFragment that overrides two of its hooks
 * using its own navigation arguments. getBottomSheetType passes the sheet type through unchanged.
 * getBindingVariableId returns a string resource id selected from the sheet type and, for updates
 * only, the message type.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

import androidx.navigation.fragment.navArgs
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.bottomsheets.SendNotificationBottomSheetFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType

class CalendarEventSendNotificationBottomSheetFragment : SendNotificationBottomSheetFragment() {

    /**
     * Read lazily via CalendarEventSendNotificationBottomSheetFragmentArgs.fromBundle; a missing
     * argument throws on first use.
     */
    private val navArgs by navArgs<CalendarEventSendNotificationBottomSheetFragmentArgs>()

    override fun getBottomSheetType(): ManageBottomSheetType {
        return navArgs.bottomSheetType
    }

    override fun getBindingVariableId(): Int {
        // CREATE and DELETE ignore messageType, while UPDATE branches on it; for example UPDATE
        // with MESSAGE_PUBLISH yields the same Create string as CREATE does.
        return when (navArgs.bottomSheetType) {
            ManageBottomSheetType.CREATE -> R.string.calendarEventSendNotificationCreate
            ManageBottomSheetType.UPDATE -> {
                // The inner when must also cover every ManageBottomSheetMessageType value, so
                // adding a message type means choosing a string for it here.
                when (navArgs.messageType) {
                    ManageBottomSheetMessageType.MESSAGE_PUBLISH -> R.string.calendarEventSendNotificationCreate
                    // Both of these message types map to the generic Update string.
                    ManageBottomSheetMessageType.MESSAGE_EDIT,
                    ManageBottomSheetMessageType.MESSAGE_UNSPECIFIED -> R.string.calendarEventSendNotificationUpdate
                    ManageBottomSheetMessageType.MESSAGE_EXISTING_UPDATE -> R.string.calendarEventSendNotificationExistingUpdate
                    ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_UPDATE -> R.string.calendarEventSendNotificationNewExistingUpdate
                    ManageBottomSheetMessageType.MESSAGE_NEW_REMOVED_UPDATE -> R.string.calendarEventSendNotificationNewRemovedUpdate
                    ManageBottomSheetMessageType.MESSAGE_NEW_UPDATE -> R.string.calendarEventSendNotificationNewUpdate
                    ManageBottomSheetMessageType.MESSAGE_EXISTING_REMOVED_UPDATE -> R.string.calendarEventSendNotificationExistingRemovedUpdate
                    ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_REMOVED_UPDATE -> R.string.calendarEventSendNotificationNewExistingRemovedUpdate
                    ManageBottomSheetMessageType.MESSAGE_REMOVED_CANCELLATION -> R.string.calendarEventSendNotificationRemovedCancellation
                }
            }
            ManageBottomSheetType.DELETE -> R.string.calendarEventSendNotificationDelete
        }
    }
}
