/*
 * Fetches status-page maintenances, incidents and components, and turns each response into a
 * domain list through executeEmptyRequest, tagged with its own RequestType. Incidents and
 * maintenances keep only displayable entries and are then ordered by toSortedIncidents. Components
 * are limited to the ids in componentIds. A null list in a response becomes an empty list inside
 * the mapper instead of a null result.
 */
package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.api.ApiIncident
import com.torrinex.mykindergartenemployee.model.api.isDisplayable
import com.torrinex.mykindergartenemployee.model.api.toSortedIncidents
import com.torrinex.mykindergartenemployee.model.domain.Component
import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.model.type.ComponentStatusType
import com.torrinex.mykindergartenemployee.network.RequestType
import com.torrinex.mykindergartenemployee.network.executeEmptyRequest
import com.torrinex.mykindergartenemployee.network.api.StatusPageApi

class StatusPageRepositoryImpl(private val api: StatusPageApi) : StatusPageRepository {

    companion object {
        /**
         * getComponents returns only components whose id is in this list, and drops every other
         * component in the response.
         */
        val componentIds = listOf("w0669xftwcy2", "y4k9gp448rpq", "6x4qnrnz9ltp")
    }

    /**
     * Displayable entries are filtered out before sorting, so toSortedIncidents never sees hidden
     * ones.
     */
    override fun getMaintenances(): Either<Failure, List<Incident>> =
        executeEmptyRequest(
            api.getScheduledMaintenances(),
            { it.maintenances?.filter(ApiIncident::isDisplayable)?.toSortedIncidents() ?: emptyList() },
            RequestType.GET_MAINTENANCES)

    override fun getIncidents(): Either<Failure, List<Incident>> =
        executeEmptyRequest(
            api.getIncidents(),
            { it.incidents?.filter(ApiIncident::isDisplayable)?.toSortedIncidents() ?: emptyList() },
            RequestType.GET_INCIDENTS)

    /**
     * A status matching no ComponentStatusType code falls back to ComponentStatusType.default(),
     * and a kept component with a null id gets an empty string.
     */
    override fun getComponents(): Either<Failure, List<Component>> =
        executeEmptyRequest(
            api.getComponents(),
            { it?.components
                ?.filter { component -> componentIds.contains(component.id) }
                ?.map { component ->
                    Component(
                        id = component.id ?: "",
                        status = ComponentStatusType.values().find { type -> type.code() == component.status }
                            ?: ComponentStatusType.default())
                } ?: listOf() },
            RequestType.GET_COMPONENTS)
}
