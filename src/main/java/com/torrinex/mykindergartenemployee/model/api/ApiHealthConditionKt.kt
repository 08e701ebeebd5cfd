package com.torrinex.mykindergartenemployee.model.api

/**
 * Checks if object is complete.
 */
fun ApiHealthCondition.isComplete(): Boolean {
    // information is not checked and may still be null or blank.
    return !id.isNullOrBlank() && !childId.isNullOrBlank() && !name.isNullOrBlank()
}
