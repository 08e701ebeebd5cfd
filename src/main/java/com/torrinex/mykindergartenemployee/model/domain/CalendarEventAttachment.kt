/*
 * Holds an attachment's id, file name and URL, all private and reassignable.
 */
package com.torrinex.mykindergartenemployee.model.domain

data class CalendarEventAttachment(
    private var id: String,
    private var fileName: String,
    private var url: String
)
