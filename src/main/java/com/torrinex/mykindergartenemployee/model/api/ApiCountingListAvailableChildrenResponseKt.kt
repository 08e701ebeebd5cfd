/*
 * Converts an available-children response into the domain list by dropping incomplete entries,
 * sorting children and replacing each null list with an empty one.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableChild
import com.torrinex.mykindergartenemployee.model.domain.CountingListAvailableList

fun ApiCountingListAvailableChildrenResponse.toCountingListAvailableList(): CountingListAvailableList {
    // A null units list yields an empty list, and only groups passing isComplete are converted.
    val units = units?.filter { it.isComplete() }?.toDomainGroupsWithChildren().orEmpty()
    val activityGroups =
        activityGroups?.filter { it.isComplete() }?.toDomainGroupsWithChildren().orEmpty()
    // After filtering, ids and names are known nonblank, so orEmpty only satisfies the nullable
    // types; children sort by first name, then last name, so Anna Berg precedes Anna Lind.
    val children = children
        ?.filter { it.isComplete() }
        ?.filter { it.isComplete() }
        ?.map { CountingListAvailableChild(it.id.orEmpty(), it.firstName.orEmpty(), it.lastName.orEmpty(), it.profilePictureUrl) }
        ?.sortedWith(compareBy({ it.firstName }, { it.lastName }))
        .orEmpty()

    return CountingListAvailableList(units, activityGroups, children)
}
