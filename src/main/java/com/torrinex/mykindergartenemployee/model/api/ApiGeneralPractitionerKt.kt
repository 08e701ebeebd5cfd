package com.torrinex.mykindergartenemployee.model.api

/**
 * A practitioner counts only with a non-blank id, childId and name. The contact fields may be
 * absent.
 */
fun ApiGeneralPractitioner.isValid(): Boolean {
    return !id.isNullOrBlank() && !childId.isNullOrBlank() && !name.isNullOrBlank()
}
