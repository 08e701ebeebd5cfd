/*
 * Accepts a child only when ids, names and isCounted are set; profilePictureUrl may be missing.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiCountingListChild.hasRequiredFields(): Boolean {
    return !(childId.isNullOrBlank() || firstName.isNullOrBlank() || lastName.isNullOrBlank() || groupId.isNullOrBlank() || isCounted == null)
}
