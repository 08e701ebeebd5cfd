/*
 * Fetches one absence of a child from the repository, stores it through saveAbsence and returns
 * it; a repository failure passes through, and a success holding null becomes a server failure.
 */
package com.torrinex.mykindergartenemployee.usecase.absence

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository

class GetChildAbsenceUseCase(
  private val repository: AbsenceRepository
) : UseCase<Absence, GetChildAbsenceUseCase.Params>() {

  data class Params(val childId: String, val absenceId: String)

  override suspend fun run(params: Params): Either<Failure, Absence> {
    return when (val result = repository.getChildAbsence(params.childId, params.absenceId)) {
      is Either.Left -> result
      is Either.Right -> {
        val absence = result.value
        if (absence == null) Either.Left(Failure.ServerError)
        else {
          // Saving happens only for a non-null result and before it is returned, so a null never
          // reaches saveAbsence.
          repository.saveAbsence(absence)
          Either.Right(absence)
        }
      }
    }
  }
}
