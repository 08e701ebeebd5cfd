/*
 * A diary post attachment. DiaryPostFullInfo treats a blank previewUrl as having no preview.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class DiaryPostAttachment(
    val id: String,
    private val thumbnailUrl: String,
    val previewUrl: String
)
