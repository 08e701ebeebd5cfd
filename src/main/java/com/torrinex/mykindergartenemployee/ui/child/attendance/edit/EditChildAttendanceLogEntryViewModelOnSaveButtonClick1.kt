package com.torrinex.mykindergartenemployee.ui.child.attendance.edit

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.network.util.Event
import kotlin.jvm.functions.Function1

internal class EditChildAttendanceLogEntryViewModelOnSaveButtonClick1(val viewModel: EditChildAttendanceLogEntryViewModel): Function1<Either<Failure, com.torrinex.mykindergartenemployee.core.UseCase.None>, Unit> {
    override fun invoke(it1: Either<Failure, com.torrinex.mykindergartenemployee.core.UseCase.None>): Unit {
    // This runs before the fold, so it applies on failure as well as success.
    viewModel.loading.l(false)
    it1.fold(viewModel::handleFailure) {
        val it = Unit
        // The saved event is emitted before the finish event.
        viewModel.saveResult.savedEvent().l(Event(it))
        viewModel.finishEvent.i(Event(it))
    }
}
}
