/*
 * Holds one receiver child's names, optional picture URL, unit id and guardians.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class AnnouncementReceiverChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val unitId: String,
    val guardians: List<AnnouncementReceiverChildGuardian>,
)
