/*
 * Unit list plus overall child counts; every field may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUnitList(
    val units: List<ApiUnit>? = null,
    val childrenCount: Int? = null,
    val attendedChildrenCount: Int? = null
)
