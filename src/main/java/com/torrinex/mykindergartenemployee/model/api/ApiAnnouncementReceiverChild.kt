/*
 * API form of a receiver child; the mapper keeps it only when id, first and last name are
 * non-blank.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAnnouncementReceiverChild(
    val id: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?,
    val groupId: String?,
    val guardians: List<ApiAnnouncementReceiverChildGuardian>?,
)
