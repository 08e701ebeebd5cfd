/*
 * API access flags, limited and full, each possibly null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAccess(
    val limited: Boolean?,
    val full: Boolean?
)
