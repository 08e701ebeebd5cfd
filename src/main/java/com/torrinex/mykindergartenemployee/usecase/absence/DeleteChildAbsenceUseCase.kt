package com.torrinex.mykindergartenemployee.usecase.absence

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository

class DeleteChildAbsenceUseCase(
  private val repository: AbsenceRepository
) : UseCase<UseCase.None, DeleteChildAbsenceUseCase.Params>() {

  data class Params(val childId: String, val absenceId: String)

  override suspend fun run(params: Params): Either<Failure, None> {
    return when(val result = repository.deleteChildAbsence(params.childId, params.absenceId)) {
      is Either.Left -> result
      is Either.Right -> {
        // removeAbsences runs only after the remote delete succeeds; a failed delete leaves it
        // untouched and returns that failure.
        repository.removeAbsences(params.childId)
        result
      }
    }
  }
}
