/*
 * Turns API incident records into domain Incidents and decides whether a raw record is
 * displayable. toSortedIncidents maps every record, drops those with no matching
 * IncidentStatusType id or that are not ongoing or recent, then puts active-icon statuses before
 * the rest, each group keeping input order. isDisplayable needs a non-blank id and updatedAt plus
 * a component whose id is in StatusPageRepositoryImpl.componentIds, the set also used to pick
 * componentId.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Incident
import com.torrinex.mykindergartenemployee.model.type.IncidentStatusType
import com.torrinex.mykindergartenemployee.repository.StatusPageRepositoryImpl

fun List<ApiIncident>.toSortedIncidents(): ArrayList<Incident> {
    val incidents = arrayListOf<Incident>()

    val allIncidents = map { apiIncident ->
        val firstUnitId = apiIncident.components?.firstOrNull {
            StatusPageRepositoryImpl.componentIds.contains(it.id)
        }?.id ?: ""

        Incident(
            id = apiIncident.id ?: "",
            status = IncidentStatusType.values().firstOrNull {
                it.id == apiIncident.status
            } ?: IncidentStatusType.UNDEFINED,
            updatedAt = apiIncident.updatedAt ?: "",
            scheduledFor = apiIncident.scheduledFor,
            scheduledUntil = apiIncident.scheduledUntil,
            componentId = firstUnitId
        )
    }.filter { incident ->
        incident.status != IncidentStatusType.UNDEFINED
                && incident.isOngoingOrRecent()
    }

    // Incidents with an active-icon status come first, the rest keep their order after them
    val usedAbleIncidents = allIncidents.filter { incident ->
        IncidentStatusType.activeIconIncidents.contains(incident.status)
    }
    val otherIncidents = allIncidents.filter { incident ->
        !IncidentStatusType.activeIconIncidents.contains(incident.status)
    }

    incidents.addAll(usedAbleIncidents)
    incidents.addAll(otherIncidents)

    return incidents
}

fun ApiIncident.isDisplayable(): Boolean {
    if (id.isNullOrBlank()) {
        return false
    }

    if (updatedAt.isNullOrBlank()) {
        return false
    }

    // A null components list makes the record not displayable.
    val onlyApiUnitComponents = (components ?: return false).filter {
        StatusPageRepositoryImpl.componentIds.contains(it.id)
    }

    if (onlyApiUnitComponents.isEmpty()) {
        return false
    }
    return true
}
