/*
 * Plain value holding an attachment's id, file name and URL.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class Attachment(
    val id: String,
    val fileName: String,
    val url: String
)
