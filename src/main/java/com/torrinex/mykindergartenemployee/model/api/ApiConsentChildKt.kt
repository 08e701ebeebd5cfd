/*
 * Checks raw consent children with require, which throws IllegalArgumentException, and maps lists
 * to ConsentChild sorted by unit, first and last name.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.ConsentChild

fun ApiConsentChild.validateChild(approved: Boolean) {
    require(!id.isNullOrBlank()) { "id isNullOrBlank" }
    require(!firstName.isNullOrBlank()) { "firstName isNullOrBlank" }
    require(!lastName.isNullOrBlank()) { "lastName isNullOrBlank" }
    require(!unitName.isNullOrBlank()) { "unitName isNullOrBlank" }
    // Approved children may omit responded, but declined ones must carry it.
    require(approved || responded != null) { "responded isNull" }
}

/**
 * Null strings become empty strings; an approved child always counts as responded, and a declined
 * one only when responded is true, so null reads as false.
 */
fun List<ApiConsentChild>.toDomainChildren(
    approved: Boolean
): List<ConsentChild> =
    map { child ->
        ConsentChild(
            id = child.id ?: "",
            unitName = child.unitName ?: "",
            firstName = child.firstName ?: "",
            lastName = child.lastName ?: "",
            pictureUrl = child.pictureUrl,
            approved = approved,
            responded = if (approved) true else (child.responded == true)
        )
    }.sortedWith(compareBy(ConsentChild::unitName, ConsentChild::firstName, ConsentChild::lastName))
