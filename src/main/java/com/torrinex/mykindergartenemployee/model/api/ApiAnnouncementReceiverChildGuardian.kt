/*
 * API guardian of a receiver child; announcementSeenDate stays nullable when mapped.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAnnouncementReceiverChildGuardian(
    val firstName: String?,
    val lastName: String?,
    val announcementSeenDate: String?,
)
