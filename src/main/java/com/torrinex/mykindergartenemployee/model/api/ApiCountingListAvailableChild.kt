/*
 * Nullable record of a child available to a counting list.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCountingListAvailableChild(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?
)
