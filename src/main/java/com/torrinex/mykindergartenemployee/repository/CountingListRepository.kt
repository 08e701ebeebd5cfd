package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.DomainCounter
import com.torrinex.mykindergartenemployee.model.domain.FilterUnit

/**
 * Every call returns either a Failure or the counters.
 */
interface CountingListRepository {
    fun loadAll(): Either<Failure, List<DomainCounter>>
    /**
     * Success may carry null, so callers must handle an absent counter separately from a failure.
     */
    fun loadById(counterId: String): Either<Failure, DomainCounter?>
    fun loadByGroups(groups: List<FilterUnit>): Either<Failure, List<DomainCounter>>
    fun loadFiltered(filters: List<FilterUnit>): Either<Failure, List<DomainCounter>>
}
