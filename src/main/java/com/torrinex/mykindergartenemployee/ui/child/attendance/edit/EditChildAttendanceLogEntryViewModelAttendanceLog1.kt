package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.jvm.functions.Function2

/**
 * Merges the loaded entry (it1) with the user's edits (it2), and either may be null. If both are
 * null, the id and check-in become empty strings and check-out stays null.
 */
internal class EditChildAttendanceLogEntryViewModelAttendanceLog1(val viewModel: EditChildAttendanceLogEntryViewModel): Function2<com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo?, com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditedChildAttendanceLogEntryData?, com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo?> {
    override fun invoke(it1: com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo?, it2: com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditedChildAttendanceLogEntryData?): com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo? {
    // This runs on every recomputation, before the merged entry is built.
    viewModel.viewState.l(viewModel.loadingViewState())

    // ISO_INSTANT writes the instant in UTC with a Z suffix. For example, a check-in at
    // 10:30+02:00 is written as 08:30:00Z.
    val formatter = DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC"))

    // Edited check-in/check-out times take precedence over the loaded entry's values
    val it = com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo (
        id = it1?.id ?: "",
        checkInDateTime = it2?.checkInTime?.format(formatter) ?: it1?.checkInDateTime ?: "",
        checkOutDateTime = it2?.checkOutTime?.format(formatter) ?: it1?.checkOutDateTime,
        checkInDateTimeModifiedAt = it1?.checkInDateTimeModifiedAt ?: "",
        checkInDateTimeModifiedBy = it1?.checkInDateTimeModifiedBy ?: "",
        checkOutDateTimeModifiedAt = it1?.checkOutDateTimeModifiedAt,
        checkOutDateTimeModifiedBy = it1?.checkOutDateTimeModifiedBy
    )

    return it
}
}
