/*
 * Builds the check-in use case for Koin, taking its attendance repository from the scope that
 * resolves it.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckInChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at injection time are ignored.
 */
val CheckInChildUseCaseDefinition: (Scope, ParametersHolder) -> CheckInChildUseCase = { scope, _ ->
    CheckInChildUseCase(repository = scope.get<AttendanceRepository>())
}
