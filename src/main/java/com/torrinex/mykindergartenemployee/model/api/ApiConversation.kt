/*
 * Nullable conversation summary keyed by child id, with names, latest message id and date, and
 * seen flag.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiConversation(
    val childId: String?,
    val firstName: String?,
    val lastName: String?,
    val message: String?,
    val profilePictureUrl: String?,
    val latestMessageId: String?,
    val latestMessageDate: String?,
    val isSeen: Boolean?
)
