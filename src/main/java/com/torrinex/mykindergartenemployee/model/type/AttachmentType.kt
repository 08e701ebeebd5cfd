package com.torrinex.mykindergartenemployee.model.type

enum class AttachmentType(val mimeType: String) {
    PNG("image/png"),
    JPEG("image/jpeg"),
    PDF("application/pdf");

    companion object {
        fun fromMimeType(mimeType: String?) = values().firstOrNull { it.mimeType == mimeType }

        /**
         * Reads a Content-Type header value, so parameters such as "; charset" are ignored.
         */
        fun fromValue(value: String?) = fromMimeType(value?.substringBefore(';')?.trim()?.lowercase())
    }
}
