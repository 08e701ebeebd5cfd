/*
 * Room row and Parcelable value giving one user an access type on one unit; UserFullInfo gathers
 * these rows by matching userId.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.AccessType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Entity
@Parcelize
data class UnitAccess(
    @PrimaryKey val dbKey: Int,
    val unitId: String,
    val userId: String,
    val accessType: AccessType
) : Parcelable
