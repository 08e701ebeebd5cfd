/*
 * Builds the check-out use case for Koin, taking its attendance repository from the resolving
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.CheckOutChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a new use case instance.
 */
val CheckOutChildUseCaseDefinition: (Scope, ParametersHolder) -> CheckOutChildUseCase = { scope, _ ->
    CheckOutChildUseCase(repository = scope.get<AttendanceRepository>())
}
