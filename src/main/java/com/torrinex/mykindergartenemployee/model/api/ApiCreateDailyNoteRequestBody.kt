/*
 * Carries a child id, note text and start and stop dates.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateDailyNoteRequestBody(
    val childId: String,
    val note: String,
    val startDate: String,
    val stopDate: String
)
