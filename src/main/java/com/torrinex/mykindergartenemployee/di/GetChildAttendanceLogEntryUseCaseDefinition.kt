/*
 * Builds the single attendance log entry use case for Koin, using the attendance repository
 * resolved from the scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs a fresh instance per call.
 */
val GetChildAttendanceLogEntryUseCaseDefinition: (Scope, ParametersHolder) -> GetChildAttendanceLogEntryUseCase = { scope, _ ->
    GetChildAttendanceLogEntryUseCase(repository = scope.get<AttendanceRepository>())
}
