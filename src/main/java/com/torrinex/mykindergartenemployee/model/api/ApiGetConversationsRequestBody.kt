/*
 * Group filter, search phrase and skip/count window; the private fromMessageId defaults to null
 * and the private pictureSize to 3.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiGetConversationsRequestBody(
    val groupIds: List<String>?,
    val searchPhrase: String,
    val skip: Int,
    val count: Int,
    private val fromMessageId: String? = null,
    private val pictureSize: Int = 3
)
