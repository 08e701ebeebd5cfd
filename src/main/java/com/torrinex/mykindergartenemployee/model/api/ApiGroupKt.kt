package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Group

/**
 * Maps ApiGroup to domain Group.
 */
fun ApiGroup.toDomainGroup() = Group(id = id ?: "",
        name = name ?: "")


/**
 * Maps List of ApiGroups to domain ones and sorts them alphabetically.
 */
fun List<ApiGroup>.toDomainGroups() = filter { it.isComplete() }
        .map { it.toDomainGroup() }
        .sortedBy { group -> group.name }

/**
 * Checks if object is complete.
 */
fun ApiGroup.isComplete(): Boolean {
    return !id.isNullOrBlank() && !name.isNullOrBlank()
}
