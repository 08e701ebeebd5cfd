/*
 * Describes a child, parcelable for passing between Android components, with a display name and
 * initials derived from the person.
 */
package com.torrinex.mykindergartenemployee.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Child(
    val id: String,
    val person: Person,
    val profilePictureUrl: String?,
    val unit: Group
) : Parcelable {
    val fullName: String
        get() = "${person.firstName} ${person.lastName}"

    /**
     * Throws if either name is empty, because first() needs at least one character.
     */
    val initials: String
        get() = "${person.firstName.first()}${person.lastName.first()}"
}
