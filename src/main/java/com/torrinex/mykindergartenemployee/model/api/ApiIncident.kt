package com.torrinex.mykindergartenemployee.model.api

import com.google.gson.annotations.SerializedName

/**
 * API representation of an incident.
 */
data class ApiIncident(
        var components: List<ApiComponent>? = null,
        var id: String? = null,
        @SerializedName("scheduled_for") var scheduledFor: String? = null,
        @SerializedName("scheduled_until") var scheduledUntil: String? = null,
        var status: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null
)
