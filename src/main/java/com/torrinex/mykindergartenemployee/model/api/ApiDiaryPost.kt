/*
 * Mutable holder for one diary post; every field is nullable and defaults to null, so absent
 * values stay null, and both dates are kept as raw strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDiaryPost (
        var id: String? = null,
        var version: String? = null,
        var title: String? = null,
        var content: String? = null,
        var isPublished: Boolean? = null,
        var createdDate: String? = null,
        var publishedDate: String? = null,
        var attachments: List<ApiDiaryPostAttachment>? = null
)
