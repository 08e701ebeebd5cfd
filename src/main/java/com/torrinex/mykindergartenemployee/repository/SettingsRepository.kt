package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.KindergartenYearPeriod

/**
 * The right side is nullable, so callers must handle an incomplete period.
 */
interface SettingsRepository {
    fun getKindergartenYearPeriod(selectedChildId: String): Either<Failure, KindergartenYearPeriod?>
}
