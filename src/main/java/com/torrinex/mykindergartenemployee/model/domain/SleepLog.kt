/*
 * Plain holder of the group and sleep-log child lists; it is not Parcelable.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class SleepLog(
    val groups: List<Group>,
    val children: List<SleepLogChild>
)
