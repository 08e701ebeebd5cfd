/*
 * Holds the same user fields as BaseUser except language, with id as the Room primary key.
 */
package com.torrinex.mykindergartenemployee.model.domain.partial

import androidx.room.PrimaryKey

data class BaseUserNoLanguage(
    @PrimaryKey val id: String,
    val firstName: String,
    val lastName: String,
    val customerId: String,
    val customerName: String,
    val customerNumber: String,
    val organizationId: String,
    val organizationName: String,
    val organizationNumber: String,
    val roleId: String,
    val createdDate: String
)
