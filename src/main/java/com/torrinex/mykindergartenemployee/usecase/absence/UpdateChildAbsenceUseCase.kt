package com.torrinex.mykindergartenemployee.usecase.absence

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository

class UpdateChildAbsenceUseCase(
  private val repository: AbsenceRepository
) : UseCase<UseCase.None, UpdateChildAbsenceUseCase.Params>() {

  data class Params(val absence: Absence)

  /**
   * As with delete, the child's stored absences are cleared after a successful update, so the list
   * loads them again with the new values.
   */
  override suspend fun run(params: Params): Either<Failure, None> {
    return when(val result = repository.updateChildAbsence(params.absence)) {
      is Either.Left -> result
      is Either.Right -> {
        repository.removeAbsences(params.absence.childId)
        result
      }
    }
  }
}
