/*
 * Reuses the shared send-notification bottom sheet for diary posts, reporting the DELETE sheet
 * type and a fixed binding variable id to the base class.
 */
package com.torrinex.mykindergartenemployee.ui.diary.bottomsheets

import com.torrinex.mykindergartenemployee.ui.shared.bottomsheets.SendNotificationBottomSheetFragment
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType

class DiarySendNotificationBottomSheetFragment : SendNotificationBottomSheetFragment() {
    override fun getBottomSheetType() = ManageBottomSheetType.DELETE
    override fun getBindingVariableId() = 2132017499
}
