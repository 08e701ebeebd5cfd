/*
 * Parcelable id and name pair, both defaulting to empty strings.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Group(
    val id: String = "",
    val name: String = ""
) : Parcelable
