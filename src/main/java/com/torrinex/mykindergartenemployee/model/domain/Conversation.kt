/*
 * Room entity keyed by childId that stores a child's latest conversation message; the name and
 * date strings below are recomputed from the mutable fields on every read.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime

@Entity
data class Conversation(
    @PrimaryKey
    val childId: String,
    var firstName: String,
    var lastName: String,
    var message: String,
    var profilePictureUrl: String?,
    var latestMessageId: String,
    var latestMessageDate: String,
    var isSeen: Boolean
) {

    val formattedLatestMessageDate: String
        get() = latestMessageDate.isoUtcToLocalDateTime()

    val fullName: String
        get() = "$firstName $lastName"

    /**
     * Throws if either name is empty; "Ana Berg" gives "AB".
     */
    val nameInitials: String
        get() = "${firstName.first()}${lastName.first()}"

}
