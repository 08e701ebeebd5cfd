/*
 * Top part of a sleeping list card, carrying only the not-attended flag.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

data class SleepingListCardTop(val isNotAttendedState: Boolean)
