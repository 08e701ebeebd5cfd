/*
 * Holds one unit's notification switch. active is a var, and id may be null.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class NotificationSetting(
    val id: String?,
    val unitId: String,
    val unitName: String,
    var active: Boolean
)
