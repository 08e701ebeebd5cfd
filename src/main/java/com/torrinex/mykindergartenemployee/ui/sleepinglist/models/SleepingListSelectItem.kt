/*
 * Sealed selection row type, so a when over its implementations can be exhaustive.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

sealed interface SleepingListSelectItem
