/*
 * Turns the result of deleting a diary post into view model updates. A failure goes to the view
 * model's failure handler. On success it fires the diary manager's selection event and then the
 * post-deleted event.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.network.util.Event

class DeleteDiaryPostResultHandler(private val viewModel: DiaryPostDetailViewModel) :
  (Either<Failure, UseCase.None>) -> Unit {
  override fun invoke(result: Either<Failure, UseCase.None>) {
    when (result) {
      is Either.Left -> viewModel.handleFailure(result.a)
      is Either.Right -> {
        // Fired before postDeleted so the diary list's selection refreshes too.
        viewModel.diaryManager.selectEvents.value = Event(Unit)
        viewModel.postDeleted.value = Event(Unit)
      }
    }
  }
}
