package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.GroupWithChildren

/**
 * Maps list of ApiGroupWithChildren to appropriate domain objects,
 * filters incomplete entries and sorts by name.
 */
fun List<ApiGroupWithChildren>.toDomainGroupsWithChildren() = filter { it.isComplete() }
        .map { GroupWithChildren(id = it.id ?: "",
                name = it.name ?: "",
                childrenIds = it.childrenIds ?: emptyList())
        }.sortedBy { it.name }

/**
 * Checks if object is complete.
 */
fun ApiGroupWithChildren.isComplete(): Boolean {
    // A group with no children (null or empty list) is dropped, so the emptyList() fallback in the
    // mapping never applies.
    return !id.isNullOrBlank() && !name.isNullOrBlank() && !childrenIds.isNullOrEmpty()
}
