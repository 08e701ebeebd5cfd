/*
 * Ten constants with MESSAGE_UNSPECIFIED first, so its ordinal is zero; later names combine NEW,
 * EXISTING and REMOVED.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets

enum class ManageBottomSheetMessageType {
    MESSAGE_UNSPECIFIED,
    MESSAGE_PUBLISH,
    MESSAGE_EDIT,
    MESSAGE_EXISTING_UPDATE,
    MESSAGE_NEW_UPDATE,
    MESSAGE_REMOVED_CANCELLATION,
    MESSAGE_NEW_REMOVED_UPDATE,
    MESSAGE_NEW_EXISTING_UPDATE,
    MESSAGE_EXISTING_REMOVED_UPDATE,
    MESSAGE_NEW_EXISTING_REMOVED_UPDATE
}
