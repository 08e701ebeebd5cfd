package com.torrinex.mykindergartenemployee.model.api

// Properties follow the order used by equals, hashCode and toString;
// the public constructor takes statusDate first.
data class ApiGetCalendarRequestBody private constructor(
    val groupIds: List<String>?,
    val statusDate: String,
) {
    /**
     * Reorders the arguments; component1() still returns groupIds, not statusDate.
     */
    constructor(statusDate: String, groupIds: List<String>?) : this(groupIds, statusDate)
}
