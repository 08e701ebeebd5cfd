package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverChild

// Orders receiver children by first name, then by id.
fun List<DiaryPostReceiverChild>.domain(): List<DiaryPostReceiverChild> {
    // compareBy puts null names or ids first; the sort is stable and returns a new list.
    return sortedWith(compareBy<DiaryPostReceiverChild>({ it.firstName }, { it.id }))
}

/**
 * A missing consent counts as not given.
 */
fun ApiDiaryPostReceiverChild.toDomain() = DiaryPostReceiverChild(
    id.orEmpty(),
    firstName.orEmpty(),
    lastName.orEmpty(),
    profilePictureUrl,
    groupId.orEmpty(),
    pictureConsentGiven ?: false
)
