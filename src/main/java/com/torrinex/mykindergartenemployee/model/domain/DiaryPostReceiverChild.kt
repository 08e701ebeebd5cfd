/*
 * Holds one child's name, optional picture URL, unit id and picture-consent flag.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class DiaryPostReceiverChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val unitId: String,
    val pictureConsentGiven: Boolean
)
