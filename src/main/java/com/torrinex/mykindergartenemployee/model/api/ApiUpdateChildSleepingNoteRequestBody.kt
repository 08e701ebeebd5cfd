/*
 * Wraps one required note string as a sleeping-note update body.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiUpdateChildSleepingNoteRequestBody(val note: String)
