/*
 * Pairs groups with children, which point to their group through groupId.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class SleepingList(
    val groups: List<Group>,
    val children: List<SleepingListChild>,
)
