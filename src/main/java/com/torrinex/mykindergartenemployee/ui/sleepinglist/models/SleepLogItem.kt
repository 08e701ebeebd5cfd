package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

/**
 * Sealed, so every implementation must sit in this module and package, and a `when` over it can be
 * exhaustive.
 */
sealed interface SleepLogItem {
    fun getDescription(): String
}
