/*
 * Holds a municipality's settings. isSelected is declared in the body, so equals, hashCode and
 * copy ignore it.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.model.type.SecurityLevelType

data class Municipality(
    val id: String,
    val name: String,
    val customerKey: String?,
    val torrinexConnectClientContext: String,
    val minSecurityLevel: SecurityLevelType
) {
    var isSelected: Boolean = false
}
