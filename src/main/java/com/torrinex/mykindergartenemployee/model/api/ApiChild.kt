/*
 * Summary of a child with person, picture and group; all fields nullable.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiChild(
    val id: String?,
    val person: ApiPerson?,
    val profilePictureUrl: String?,
    val unit: ApiGroup?
)
