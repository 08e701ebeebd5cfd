/*
 * Callback through which a chosen CalendarEventChangeType reaches the change type sheet, which
 * then posts it as a fragment result.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets

import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType

interface CalendarEventChangeTypeBottomSheetListener {

    fun onChangeTypeSelected(changeType: CalendarEventChangeType)

}
