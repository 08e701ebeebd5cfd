/*
 * Selectable child row; selected is a mutable var and, as a constructor property, takes part in
 * equals and hashCode.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

data class SleepingListSelectChild(
    val id: String,
    val unitId: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profilePictureUrl: String?,
    var selected: Boolean
): SleepingListSelectItem
