/*
 * Splits a delete outcome: a Failure goes to the view model through AbsenceFailureHandler, while
 * success carries UseCase.None and is ignored.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either

class DeleteAbsenceResultHandler(val viewModel: AbsencesViewModel) : (Either<Failure, UseCase.None>) -> Unit {
    override fun invoke(either: Either<Failure, UseCase.None>) {
        either.fold(AbsenceFailureHandler(viewModel), IgnoreNoneResult)
    }
}
