package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChild
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverList

fun ApiAnnouncementReceiversResponse.toAnnouncementReceiverList(): AnnouncementReceiverList {
    // Children end up ordered by firstName then lastName: Anna Berg, Anna Lind, Ben Aho.
    return AnnouncementReceiverList(
        units = units?.toDomainGroupsWithChildren() ?: listOf(),
        activityGroups = activityGroups?.toDomainGroupsWithChildren() ?: listOf(),
        children = children
            // Children without an id or a full name are skipped
            ?.filter { !it.id.isNullOrBlank() && !it.firstName.isNullOrBlank() && !it.lastName.isNullOrBlank() }
            ?.map {
            // The filter above already guarantees non-blank id and names, so those defaults only
            // meet the non-null types; a null groupId still becomes an empty unitId.
            AnnouncementReceiverChild(
                id = it.id ?: "",
                firstName = it.firstName ?: "",
                lastName = it.lastName ?: "",
                profilePictureUrl = it.profilePictureUrl,
                unitId = it.groupId ?: "",
                guardians = it.guardians
                    // Guardians without a full name are skipped
                    ?.filter { !it.firstName.isNullOrBlank() && !it.lastName.isNullOrBlank() }
                    ?.map {
                AnnouncementReceiverChildGuardian(
                    firstName = it.firstName ?: "",
                    lastName = it.lastName ?: "",
                    announcementSeenDate = it.announcementSeenDate
                )
            } ?: listOf()
            )
        }?.sortedWith(compareBy(AnnouncementReceiverChild::firstName, AnnouncementReceiverChild::lastName)) ?: listOf()
    )
}
