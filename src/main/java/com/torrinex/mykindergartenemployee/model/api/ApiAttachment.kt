/*
 * API attachment with nullable id, file name and URL; toAttachments filters out incomplete ones.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiAttachment(
    val id: String?,
    val fileName: String?,
    val url: String?,
)
