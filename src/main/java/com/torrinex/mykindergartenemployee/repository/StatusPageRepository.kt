package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiComponents
import com.torrinex.mykindergartenemployee.model.api.ApiStatus
import com.torrinex.mykindergartenemployee.model.api.ApiSummary

/**
 * Each call returns either a Failure or a status page payload that may be null.
 */
interface StatusPageRepository {
    fun getStatus(): Either<Failure, ApiStatus?>
    fun getSummary(): Either<Failure, ApiSummary?>
    fun getComponents(): Either<Failure, ApiComponents?>
}
