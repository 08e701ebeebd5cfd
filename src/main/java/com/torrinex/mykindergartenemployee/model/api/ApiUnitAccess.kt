/*
 * Pairs a unit id with its ApiAccess; both default to null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUnitAccess(
    val unitId: String? = null,
    val accesses: ApiAccess? = null
)
