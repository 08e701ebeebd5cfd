/*
 * Receives the outcome of a diary post deletion and reports it to the view model: a failure is
 * posted, and success reloads the list from its first page.
 */
package com.torrinex.mykindergartenemployee.ui.diary

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either

internal class DiaryDeleteResultCallback(private val model: DiaryViewModel) :
    (Either<Failure, UseCase.None>) -> Unit {

    override fun invoke(either: Either<Failure, UseCase.None>) {
        when (either) {
            is Either.Left -> model.postFailure(either.a)
            is Either.Right -> model.refresh()
        }
    }
}
