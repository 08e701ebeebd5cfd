/*
 * Turns received child records into domain receivers, dropping incomplete ones and sorting the
 * rest by name.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild

fun List<ApiReceiverChild>.toDomainReceiverChildren(): List<ReceiverChild> {
    // Filtering first means the orEmpty and emptyList fallbacks below never fire for kept items;
    // sorting compares first name, then last name, so Anna Berg precedes Anna Lind.
    return this
        .filter { it.isValidReceiverChild() }
        .map {
            ReceiverChild(
                id = it.childId.orEmpty(),
                firstName = it.firstName.orEmpty(),
                lastName = it.lastName.orEmpty(),
                groupIds = it.groupIds ?: emptyList()
            )
        }
        .sortedWith(compareBy({ it.firstName }, { it.lastName }))
}

fun ApiReceiverChild.isValidReceiverChild(): Boolean {
    // A child whose group ids are null or empty is rejected, as is one with a blank id or name.
    return !(childId.isNullOrBlank()
        || firstName.isNullOrBlank()
        || lastName.isNullOrBlank()
        || groupIds.isNullOrEmpty())
}
