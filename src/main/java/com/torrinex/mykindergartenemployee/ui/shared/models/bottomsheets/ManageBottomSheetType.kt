/*
 * Three operations; the send-notification sheet puts one into its result bundle.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets

enum class ManageBottomSheetType {
    CREATE,
    UPDATE,
    DELETE
}
