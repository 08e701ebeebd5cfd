/*
 * Accepts a sleep-log child only when its ids and names are non-blank and its count and flags are
 * set.
 */
package com.torrinex.mykindergartenemployee.model.api

fun ApiSleepLogChild.isCompleteChild(): Boolean {
    // profilePictureUrl is not checked, so it may still be null.
    return !childId.isNullOrBlank() &&
            !firstName.isNullOrBlank() &&
            !lastName.isNullOrBlank() &&
            !groupId.isNullOrBlank() &&
            logsCount != null &&
            notAttended != null &&
            isCheckedOut != null &&
            isSleeping != null
}
