/*
 * Checks a consent summary, throwing IllegalArgumentException on a blank id or title or a missing
 * count.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiConsent.validateConsent() {
    require(!id.isNullOrBlank()) { "id isNullOrBlank" }
    require(!title.isNullOrBlank()) { "title isNullOrBlank" }
    require(approvedCount != null) { "approvedCount isNull" }
    require(declinedCount != null) { "declinedCount isNull" }
}
