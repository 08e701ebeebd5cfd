/*
 * Loads one page of a child's absences with full info by handing childId, skip and take to the
 * repository unchanged; its result, failure or page, comes back as is, so the paging rules live in
 * the repository.
 */
package com.torrinex.mykindergartenemployee.usecase.absence

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.model.domain.ItemPage
import com.torrinex.mykindergartenemployee.repository.AbsenceRepository

class GetChildAbsencesUseCase(
  private val repository: AbsenceRepository
) : UseCase<ItemPage<AbsenceFullInfo>, GetChildAbsencesUseCase.Params>() {

  data class Params(val childId: String, val skip: Int, val take: Int)

  override suspend fun run(params: Params): Either<Failure, ItemPage<AbsenceFullInfo>> {
    return repository.getChildAbsences(params.childId, params.skip, params.take)
  }
}
