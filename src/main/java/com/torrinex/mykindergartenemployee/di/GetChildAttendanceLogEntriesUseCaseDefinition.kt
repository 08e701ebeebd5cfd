/*
 * Builds the use case that lists a child's attendance log entries, wiring in the attendance
 * repository from the Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.GetChildAttendanceLogEntriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No call-site parameters are read.
 */
val GetChildAttendanceLogEntriesUseCaseDefinition: (Scope, ParametersHolder) -> GetChildAttendanceLogEntriesUseCase = { scope, _ ->
    GetChildAttendanceLogEntriesUseCase(repository = scope.get<AttendanceRepository>())
}
