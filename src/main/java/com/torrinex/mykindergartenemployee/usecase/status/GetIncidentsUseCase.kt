/*
 * Reads incidents from the status-page repository; with no input the parameter type is None, and
 * the return type of run is inferred from the repository call.
 */
package com.torrinex.mykindergartenemployee.usecase.status

import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.UseCase.None
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.repository.StatusPageRepository

class GetIncidentsUseCase(
    private val statusPageRepository: StatusPageRepository
) : UseCase<List<Incident>, None>() {

    override suspend fun run(params: None) = statusPageRepository.getIncidents()
}
