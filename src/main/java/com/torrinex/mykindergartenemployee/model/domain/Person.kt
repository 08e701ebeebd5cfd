/*
 * Holds a person's names, gender and birth date as a string. @Parcelize generates the Parcelable
 * implementation.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import com.torrinex.mykindergartenemployee.model.type.GenderType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Person(
    val id: String,
    val firstName: String,
    val lastName: String,
    val gender: GenderType,
    val birthDate: String
) : Parcelable
