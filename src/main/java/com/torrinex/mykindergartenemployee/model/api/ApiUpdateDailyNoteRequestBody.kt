/*
 * Request body for updating a daily note; either date may be null.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateDailyNoteRequestBody(
    val note: String,
    val startDate: String?,
    val stopDate: String?
)
