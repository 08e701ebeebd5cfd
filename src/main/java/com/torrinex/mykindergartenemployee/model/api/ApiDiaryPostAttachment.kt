/*
 * Nullable holder for one attachment's id plus thumbnail and preview URL strings.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiDiaryPostAttachment (
        var id: String? = null,
        var thumbnailUrl: String? = null,
        var previewUrl: String? = null
)
