/*
 * A Room entity and Parcelable holding one session per userId, with its username and the chosen
 * organization and role ids.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class Session(
    @PrimaryKey
    var userId: String,
    val sessionId: String,
    val username: String,
    val organizationId: String,
    val roleId: String
) : Parcelable
