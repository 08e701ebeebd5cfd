/*
 * One child from the API sleeping list; isComplete requires every field except profilePictureUrl.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepingListChild(
    val childId: String?,
    val firstName: String?,
    val lastName: String?,
    val profilePictureUrl: String?,
    val groupId: String?,
    val inSleepingList: Boolean?
)
