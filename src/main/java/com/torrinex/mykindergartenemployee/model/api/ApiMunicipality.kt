/*
 * Municipality record with all fields nullable, including an integer minimum security level.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiMunicipality(
    val id: String?,
    val name: String?,
    val customerKey: String?,
    val torrinexConnectClientContext: String?,
    val minSecurityLevel: Int?
)
