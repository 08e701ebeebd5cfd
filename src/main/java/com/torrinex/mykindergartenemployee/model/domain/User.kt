/*
 * Room entity and Parcelable value for one user, keyed by id, with customer, organization and role
 * fields, language and an optional PIN code.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Entity
@Parcelize
data class User(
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
    val createdDate: String,
    val pinCode: String?,
    @ColumnInfo val isCurrent: Boolean
) : Parcelable {
    /**
     * Joins the names with one space, e.g. Ann and Lee give "Ann Lee".
     */
    val fullName
        get() = "$firstName $lastName"

    /**
     * The leading empty string makes the two Chars concatenate into a String, e.g. "AL"; first()
     * throws if either name is empty.
     */
    val initials
        get() = "" + firstName.first() + lastName.first()
}
