/*
 * Maps an API receiver response to a DiaryPostReceiverList. Null lists become empty lists, and any
 * child missing an id, first name or last name is dropped. The remaining children are sorted by
 * first name, then last name, ignoring case.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverChild
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList

fun ApiDiaryPostReceiversResponse.toDomain(): DiaryPostReceiverList {
    return DiaryPostReceiverList(
            units = units?.toDomainGroupsWithChildren() ?: emptyList(),
            activityGroups = activityGroups?.toDomainGroupsWithChildren() ?: emptyList(),
            children = children?.filter { !it.id.isNullOrBlank() && !it.firstName.isNullOrBlank() && !it.lastName.isNullOrBlank() }
                    ?.map { it.toDomain() }
                    ?.sortedWith(compareBy<DiaryPostReceiverChild>({ it.firstName.lowercase() }, { it.lastName.lowercase() }))
                    ?: emptyList()
    )
}
