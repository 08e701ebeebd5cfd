package com.torrinex.mykindergartenemployee.model.api

/**
 * A reservation counts only with a non-blank id and childId and a non-null foodReservation. The
 * information field may be missing.
 */
fun ApiFoodReservation.isValid(): Boolean {
    return !id.isNullOrBlank() && !childId.isNullOrBlank() && foodReservation != null
}
