/*
 * One child with its group and whether it is on the sleeping list.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class SleepingListChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val groupId: String,
    val inSleepingList: Boolean,
)
