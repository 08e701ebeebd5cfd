/*
 * Builds the attendance children use case for Koin, backed by the child repository resolved from
 * the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.ChildRepository
import com.torrinex.mykindergartenemployee.usecase.child.GetAttendanceChildrenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The second lambda argument is unused.
 */
val GetAttendanceChildrenUseCaseDefinition: (Scope, ParametersHolder) -> GetAttendanceChildrenUseCase = { scope, _ ->
    GetAttendanceChildrenUseCase(repository = scope.get<ChildRepository>())
}
