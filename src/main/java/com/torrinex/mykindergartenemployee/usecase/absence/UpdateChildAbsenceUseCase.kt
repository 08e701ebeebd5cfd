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
   * Unlike get and delete, this does no saveAbsence or removeAbsence and returns the repository
   * result unchanged.
   */
  override suspend fun run(params: Params): Either<Failure, None> {
    return repository.updateChildAbsence(params.absence)
  }
}
