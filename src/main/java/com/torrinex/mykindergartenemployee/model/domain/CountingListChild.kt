/*
 * A child on a counting list, with its group and counted flag; its initials are fixed at
 * construction.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CountingListChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val groupId: String,
    val counted: Boolean
) {
    val nameInitials: String

    init {
        // Throws on an empty name; "Ana Berg" yields "AB".
        this.nameInitials = "${firstName.first()}${lastName.first()}"
    }
}
