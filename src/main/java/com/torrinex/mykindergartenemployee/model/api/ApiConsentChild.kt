package com.torrinex.mykindergartenemployee.model.api

/**
 * pictureUrl is never validated and stays nullable in ConsentChild.
 */
data class ApiConsentChild(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val unitName: String?,
    val pictureUrl: String?,
    val responded: Boolean?
)
