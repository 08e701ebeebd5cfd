package com.torrinex.mykindergartenemployee.ui.diary.detail

import androidx.paging.c
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either

class DeleteDiaryPostResultHandler(private val viewModel: DiaryPostDetailViewModel) :
  (Either<Failure, Unit>) -> Unit {
  override fun invoke(result: Either<Failure, Unit>) {
    when (result) {
      is Either.Left -> viewModel.handleFailure(result.a)
      is Either.Right -> {
        // On success, selectEvents is signalled first, then postDeleted. Failures go to the view
        // model's failure handling.
        c.t(Unit, viewModel.diaryManager.selectEvents)
        c.t(Unit, viewModel.postDeleted)
      }
    }
  }
}
