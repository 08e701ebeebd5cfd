/*
 * Checks full consent info, validating each child with its list's approval flag.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiConsentFullInfo.validateFullInfo() {
    require(!id.isNullOrBlank()) { "id isNullOrBlank" }
    require(!title.isNullOrBlank()) { "title isNullOrBlank" }
    // A null list is skipped.
    approvedChildren?.forEach { it.validateChild(approved = true) }
    declinedChildren?.forEach { it.validateChild(approved = false) }
}
