/*
 * A child that can be picked when building a counting list.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CountingListAvailableChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?
)
