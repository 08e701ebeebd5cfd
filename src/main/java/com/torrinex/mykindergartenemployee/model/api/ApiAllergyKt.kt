/*
 * An allergy is valid only with non-blank ids and non-null allergy and severity.
 */
@file:JvmName("ApiAllergyKt")

package com.torrinex.mykindergartenemployee.model.api

fun ApiAllergy.isValid(): Boolean {
    return id != null
            && id.isNotBlank()
            && childId != null
            && childId.isNotBlank()
            && allergy != null
            && severity != null
}
