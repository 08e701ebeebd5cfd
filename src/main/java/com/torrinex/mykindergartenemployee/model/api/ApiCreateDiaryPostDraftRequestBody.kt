/*
 * Holds title, content and a nullable list of receiver children.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateDiaryPostDraftRequestBody(
    val title: String,
    val content: String,
    val children: List<ApiCreateReceiverChild>?
)
