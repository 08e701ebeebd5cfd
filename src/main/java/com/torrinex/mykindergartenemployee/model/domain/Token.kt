/*
 * A user's auth tokens, stored as a Room row keyed by userId and parcelable for Android
 * components.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Token(
    @PrimaryKey
    var userId: String,
    val idToken: String,
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String
) : Parcelable
