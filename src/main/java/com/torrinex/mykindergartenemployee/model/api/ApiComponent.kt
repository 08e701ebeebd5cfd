/*
 * Pairs a component id with its status string, both nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiComponent(
    val id: String?,
    val status: String?
)
