/*
 * One child's answer to a consent, with names and a status colour derived from it.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.R

data class ConsentChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val unitName: String,
    val pictureUrl: String?,
    val approved: Boolean,
    val responded: Boolean
) {
    val fullName: String
        get() = "$firstName $lastName"

    val compactName: String
        get() = firstName.first().toString() + lastName.first().toString()

    /**
     * Depends only on approved: a child with approved false is red whether or not responded is
     * set.
     */
    val statusColorResId: Int
        get() = if (approved) R.color.color_3_green else R.color.color_4_red
}
