/*
 * Creates a child absence through the repository and returns the new absence's id, treating a
 * success that carries a null or blank id as a server failure; repository failures pass through
 * unchanged.
 */
package com.torrinex.mykindergartenemployee.usecase.absence

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository

class CreateChildAbsenceUseCase(
  private val repository: AbsenceRepository
) : UseCase<String, CreateChildAbsenceUseCase.Params>() {

  data class Params(val absence: Absence)

  override suspend fun run(params: Params): Either<Failure, String> {
    return when (val createResult = repository.createChildAbsence(params.absence)) {
      is Either.Right -> {
        val id = createResult.value
        // For example, a Right holding "" or "  " becomes Left(ServerError).
        if (id.isNullOrBlank())
          Either.Left(Failure.ServerError)
        else Either.Right(id)
      }
      is Either.Left -> createResult
    }
  }
}
