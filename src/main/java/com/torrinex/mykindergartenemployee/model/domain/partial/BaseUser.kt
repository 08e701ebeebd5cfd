/*
 * Holds a user's name, customer, organization, role, language and creation date, with id as the
 * Room primary key.
 */
package com.torrinex.mykindergartenemployee.model.domain.partial

import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.LanguageType

/**
 * It has the same fields as BaseUserNoLanguage, plus language.
 */
data class BaseUser(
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
    val language: LanguageType,
    val createdDate: String
)
