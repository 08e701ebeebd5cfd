/*
 * Request body for updating a diary post, with its version and receiving children.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateDiaryPostRequestBody(
    val id: String,
    val version: String,
    val title: String,
    val content: String,
    val children: List<ApiCreateReceiverChild>
)
