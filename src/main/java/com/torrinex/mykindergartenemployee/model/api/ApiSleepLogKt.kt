package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.SleepLog
import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild

/**
 * Converts API sleep log to domain sleep log.
 * Filters out incomplete children.
 *
 * @return domain object
 */
fun ApiSleepLog.toSleepLog(): SleepLog {
    // A null group list becomes an empty list rather than failing.
    val domainGroups = groups?.toDomainGroups() ?: emptyList()
    // Missing fields fall back to empty strings, zero or false. The sort compares lastName only
    // when first names tie, so Anna Zed comes before Ben Abe. The lazy sequence runs only at
    // toList, and a null children list yields an empty list.
    val domainSleepLog = children?.asSequence()
        ?.filter { it.isCompleteChild() }
        ?.map { it ->
            SleepLogChild(
                it.childId ?: "",
                it.firstName ?: "",
                it.lastName ?: "",
                it.profilePictureUrl,
                it.groupId ?: "",
                it.logsCount ?: 0,
                it.notAttended ?: false,
                it.isCheckedOut ?: false,
                it.isSleeping ?: false
            )
        }
        ?.sortedWith(compareBy(SleepLogChild::firstName, SleepLogChild::lastName))
        ?.toList() ?: emptyList()

    return SleepLog(domainGroups, domainSleepLog)
}
