/*
 * Adds to a sleep period's start and optional end who last modified each one, and when.
 */
package com.torrinex.mykindergartenemployee.model.domain

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem

data class SleepLogEntryFullInfo(
    override val id: String,
    val from: String,
    val to: String?,
    val fromModifiedBy: String,
    val fromModifiedAt: String,
    val toModifiedBy: String?,
    val toModifiedAt: String?
) : SleepLogItem
