/*
 * Converts the receivers response into a domain receiver list, replacing any null list with an
 * empty one.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverChild
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventReceiverList

fun ApiCalendarEventReceiversResponse.toDomain(): CalendarEventReceiverList {
    val unitsDomain = units?.toDomainGroupsWithChildren() ?: emptyList()
    val activityGroupsDomain = activityGroups?.toDomainGroupsWithChildren() ?: emptyList()
    // Children with a null or blank id, first name or last name are dropped. The orEmpty calls
    // below therefore never substitute anything.
    val childrenDomain = children?.asSequence()
        ?.filter {
            it.id.isNullOrBlank().not() &&
                it.firstName.isNullOrBlank().not() &&
                it.lastName.isNullOrBlank().not()
        }?.map {
            // The sort runs on first name, with last name breaking ties, so Anna Zed comes before
            // Ben Abe.
            CalendarEventReceiverChild(
                it.id.orEmpty(),
                it.firstName.orEmpty(),
                it.lastName.orEmpty(),
                it.profilePictureUrl
            )
        }?.toList()?.sortedWith(compareBy({ it.firstName }, { it.lastName }))
        ?: emptyList()
    return CalendarEventReceiverList(unitsDomain, activityGroupsDomain, childrenDomain)
}
