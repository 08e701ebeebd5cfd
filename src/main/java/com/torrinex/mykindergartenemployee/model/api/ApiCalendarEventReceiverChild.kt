/*
 * Holds one child receiver with nullable fields, compared by all four values.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCalendarEventReceiverChild(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?
)
