/*
 * Builds the use case that updates a child's attendance log entry, wiring the attendance
 * repository from the Koin scope.
 */
package com.torrinex.mykindergartenemployee.di

import com.torrinex.mykindergartenemployee.repository.AttendanceRepository
import com.torrinex.mykindergartenemployee.usecase.attendance.UpdateChildAttendanceLogEntryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Call parameters are not used.
 */
val UpdateChildAttendanceLogEntryUseCaseDefinition: (Scope, ParametersHolder) -> UpdateChildAttendanceLogEntryUseCase = { scope, _ ->
    UpdateChildAttendanceLogEntryUseCase(repository = scope.get<AttendanceRepository>())
}
