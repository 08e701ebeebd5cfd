package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.model.domain.Incident

/**
 * Each call returns either a Failure or the status page entries, empty when the page has none.
 */
interface StatusPageRepository {
    fun getMaintenances(): Either<Failure, List<Incident>>
    fun getIncidents(): Either<Failure, List<Incident>>
    fun getComponents(): Either<Failure, List<Component>>
}
