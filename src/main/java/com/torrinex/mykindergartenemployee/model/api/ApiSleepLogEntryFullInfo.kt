/*
 * API sleep log period with nullable from and to times, plus who last modified each end and when.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiSleepLogEntryFullInfo(
    val id: String?,
    val from: String?,
    val to: String?,
    val fromModifiedBy: ApiFullName?,
    val fromModifiedAt: String?,
    val toModifiedBy: ApiFullName?,
    val toModifiedAt: String?
)
