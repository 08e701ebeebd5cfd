/*
 * A Parcelable holder for a child's id, name and the ids of the groups the child belongs to.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiverChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val groupIds: List<String>
): Parcelable
