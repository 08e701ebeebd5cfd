/*
 * Parcelable guardian record; fullName is built once at construction from the person's first and
 * last names.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Guardian(
    val id: String,
    val person: PersonFullInfo,
    val personalEmail: String?,
    val workPhone: String?
) : Parcelable {
    val fullName: String = "${person.firstName} ${person.lastName}"
}
