/*
 * A Room entity and Parcelable for a user's role in one organization, keyed by the role id.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Role(
    @PrimaryKey
    val id: String,
    val userId: String,
    val jobTitle: String,
    val organizationId: String,
    val organizationName: String
) : Parcelable {

    @Ignore
    var isSelected: Boolean = false

}
