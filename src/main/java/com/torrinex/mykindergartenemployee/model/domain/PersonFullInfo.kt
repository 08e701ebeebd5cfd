/*
 * Carries one person's full profile as a Parcelable data class so it can be passed between Android
 * components, with the birth date kept as a string.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import com.torrinex.mykindergartenemployee.model.type.GenderType
import com.torrinex.mykindergartenemployee.utils.date.isoLocalToDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonFullInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val gender: GenderType,
    val birthDate: String,
    val email: String?,
    val phone: String?,
    val address: String?,
    val city: String?,
    val addressPostCode: String?,
    val isSecretAddress: Boolean
): Parcelable {
    /**
     * The no-argument constructor fills required fields with empty strings, MALE and false, and
     * leaves the optional fields null.
     */
    constructor() : this("", "", "", GenderType.MALE, "", null, null, null, null, null, false)

    /**
     * Recomputed on every read, and not parcelled because it is declared outside the primary
     * constructor.
     */
    val formattedBirthDate: String get() = birthDate.isoLocalToDate()
}
