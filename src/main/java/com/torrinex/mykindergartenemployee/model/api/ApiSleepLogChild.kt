/*
 * API shape of one child's sleep-log state; fields stay nullable until isCompleteChild confirms
 * them.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepLogChild(
    val childId: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?,
    val groupId: String?,
    val logsCount: Int?,
    val notAttended: Boolean?,
    val isCheckedOut: Boolean?,
    val isSleeping: Boolean?
)
