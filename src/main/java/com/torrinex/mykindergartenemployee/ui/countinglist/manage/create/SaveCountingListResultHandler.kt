/*
 * Routes the use case's Either result to the view model: a failure goes to handleFailure, and a
 * success id goes to handleCountingListSuccess.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.create

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either

class SaveCountingListResultHandler(private val viewModel: CreateCountingListViewModel) :
    (Either<Failure, String>) -> Unit {
    override fun invoke(result: Either<Failure, String>) {
        result.fold(viewModel::handleFailure, viewModel::handleCountingListSuccess)
    }
}
