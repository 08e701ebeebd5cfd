/*
 * Header data for a sleeping list card: unit name and not-attended flag.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

data class SleepingListCardHeader(val unitName: String, val isNotAttendedState: Boolean)
