/*
 * Builds the move-to-awaiting use case for Koin from the attendance repository resolved in the
 * scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.MoveChildToAwaitingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters play no part.
 */
val MoveChildToAwaitingUseCaseDefinition: (Scope, ParametersHolder) -> MoveChildToAwaitingUseCase = { scope, _ ->
    MoveChildToAwaitingUseCase(repository = scope.get<AttendanceRepository>())
}
