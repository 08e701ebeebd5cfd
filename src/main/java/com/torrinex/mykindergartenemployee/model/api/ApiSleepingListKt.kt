package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.SleepingList
import com.torrinex.mykindergartenemployee.model.domain.SleepingListChild

/**
 * Converts API sleeping list to domain sleeping list.
 * Filters out incomplete children.
 *
 * @return domain object
 */
fun ApiSleepingList.toSleepingList(): SleepingList {
    val domainGroups = groups?.toDomainGroups() ?: emptyList()
    // Only children that pass isComplete reach the map, so each has non-blank ids and names and a
    // non-null inSleepingList. profilePictureUrl stays nullable.
    val domainSleepingList = children?.asSequence()
        ?.filter { it.isComplete() }
        ?.map { it ->
            SleepingListChild(
                it.childId ?: "",
                it.firstName ?: "",
                it.lastName ?: "",
                it.profilePictureUrl,
                it.groupId ?: "",
                it.inSleepingList ?: false
            )}
        ?.sortedWith(compareBy(SleepingListChild::firstName, SleepingListChild::lastName))
        ?.toList() ?: emptyList()
    return SleepingList(domainGroups, domainSleepingList)
}
