/*
 * Maps API attachments to domain attachments, dropping any whose id, file name or URL is null or
 * blank.
 */
package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.Attachment

fun List<ApiAttachment>.toAttachments(): List<Attachment> {
    return this.filter { isValid(it) }.map {
        Attachment(
            id = it.id ?: "",
            fileName = it.fileName ?: "",
            url = it.url ?: ""
        )
    }
}

/**
 * Whitespace-only values count as blank, so an id of " " also fails.
 */
fun isValid(attachment: ApiAttachment): Boolean {
    return !attachment.id.isNullOrBlank()
            && !attachment.fileName.isNullOrBlank()
            && !attachment.url.isNullOrBlank()
}
