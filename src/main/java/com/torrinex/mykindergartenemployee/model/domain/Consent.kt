/*
 * Counts approvals and declines for one consent, with fixed green and red backgrounds for them.
 * Equals, hashCode and toString are written by hand over the four constructor values.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.ColorType
import com.torrinex.mykindergartenemployee.model.type.colorResId

class Consent(
    val approvedCount: Int,
    val declinedCount: Int,
    val id: String,
    val title: String
) {
    val approvedBackground: Int = ColorType.COLOR_3_GREEN.colorResId
    val declinedBackground: Int = ColorType.COLOR_4_RED.colorResId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Consent) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (approvedCount != other.approvedCount) return false
        return declinedCount == other.declinedCount
    }

    /**
     * Combines the same four fields as equals with the factor 31, so consents that compare equal
     * also hash equal.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + approvedCount.hashCode()
        return result * 31 + declinedCount.hashCode()
    }

    override fun toString(): String =
        "Consent(id=$id, title=$title, approvedCount=$approvedCount, declinedCount=$declinedCount)"
}
