/*
 * Converts a full person record into the domain model and checks whether it has its identifying
 * fields.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.PersonFullInfo
import com.torrinex.mykindergartenemployee.model.type.GenderType

/**
 * Null id, names and birth date become empty strings, and a null secret-address flag becomes
 * false, while contact fields stay nullable; this does not call the validity check itself.
 */
fun ApiPersonFullInfo.toDomain() = PersonFullInfo(
    id = id.orEmpty(),
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    gender = GenderType.fromValue(gender),
    birthDate = birthDate.orEmpty(),
    email = email,
    phone = phone,
    address = address,
    city = city,
    addressPostCode = addressPostCode,
    isSecretAddress = isSecretAddress ?: false
)

fun ApiPersonFullInfo.isValidPersonFullInfo(): Boolean {
    // False if the id, first name or last name is null, empty or whitespace only.
    return !(id.isNullOrBlank() || firstName.isNullOrBlank() || lastName.isNullOrBlank())
}
