/*
 * API wrapper holding a single nullable sleeping note text.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepingNote(
    val note: String?
)
