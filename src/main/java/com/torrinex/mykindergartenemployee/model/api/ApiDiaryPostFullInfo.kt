/*
 * Same nullable, null-defaulting fields as ApiDiaryPost, plus a children list typed as
 * ApiReceiverChild, so one value carries the post's receivers along with its content.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDiaryPostFullInfo (
        var id: String? = null,
        var version: String? = null,
        var title: String? = null,
        var content: String? = null,
        var isPublished: Boolean? = null,
        var createdDate: String? = null,
        var publishedDate: String? = null,
        var children: List<ApiReceiverChild>? = null,
        var attachments: List<ApiDiaryPostAttachment>? = null
)
