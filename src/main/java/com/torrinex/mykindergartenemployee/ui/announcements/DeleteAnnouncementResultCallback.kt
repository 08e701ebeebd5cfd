/*
 * Routes a delete result to the view model. A failure is passed to postFailure, and a success
 * calls reloadAnnouncements so the list loads again with the current search key.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either

class DeleteAnnouncementResultCallback(
    private val viewModel: AnnouncementsViewModel
) : (Either<Failure, UseCase.None>) -> Unit {
    override fun invoke(result: Either<Failure, UseCase.None>) = when (result) {
        is Either.Left -> viewModel.postFailure(result.a)
        is Either.Right -> viewModel.reloadAnnouncements()
    }
}
