package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.exception.Failure
import kotlin.jvm.functions.Function1

internal class EditChildAttendanceLogEntryViewModelLoadAttendanceLog1(val viewModel: EditChildAttendanceLogEntryViewModel): Function1<Either<Failure, com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo>, Unit> {
    override fun invoke(it1: Either<Failure, com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo>): Unit {
    // Failures go only to handleFailure. Only a successful load updates loading, stores the entry
    // and resets the edits.
    it1.fold(viewModel::handleFailure) {
        viewModel.loading.l(false)
        viewModel.attendanceLog.l(it)

        // Fresh edits with both times null, so the merged view shows the loaded times until the
        // user changes them.
        val data = com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditedChildAttendanceLogEntryData()
        data.checkInTime = null
        data.checkOutTime = null
        viewModel.editedData.l(data)
    }
}
}
