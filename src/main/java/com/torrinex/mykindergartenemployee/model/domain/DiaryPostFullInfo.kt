/*
 * The full details of a diary post, with the children who receive it and its attachments.
 * formattedPublishedDate uses the same fallback to the created date as DiaryPost.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.utils.date.isoUtcToLocalDateTime

data class DiaryPostFullInfo(
    val id: String,
    val version: String,
    val title: String,
    val content: String,
    val isPublished: Boolean,
    private val createdDate: String,
    private val publishedDate: String?,
    val children: List<ReceiverChild>,
    val attachments: List<DiaryPostAttachment>
) {
    val formattedPublishedDate: String
        get() {
            return if (publishedDate.isNullOrBlank()) {
                createdDate.isoUtcToLocalDateTime()
            } else {
                publishedDate?.isoUtcToLocalDateTime().orEmpty()
            }
        }

    /**
     * Each read builds a new list in the original order and drops attachments whose previewUrl is
     * blank or only whitespace. For example, three attachments with one blank preview give a list
     * of two.
     */
    val attachmentsWithPreview: ArrayList<DiaryPostAttachment>
        get() {
            val attachmentWithPreview = arrayListOf<DiaryPostAttachment>()
            attachments.forEach {
                if (it.previewUrl.isNotBlank()) {
                    attachmentWithPreview.add(it)
                }
            }
            return attachmentWithPreview
        }
}
