/*
 * Request body naming a diary post draft and the version to publish.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiPublishDiaryPostDraftRequestBody(
    val diaryPostDraftId: String,
    val version: String
)
