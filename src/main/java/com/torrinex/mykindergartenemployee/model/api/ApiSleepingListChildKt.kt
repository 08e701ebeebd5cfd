package com.torrinex.mykindergartenemployee.model.api

/**
 * Validates if child object is suitable for convertion to domain object.
 *
 * @return True - if child object has all useful data.
 *         Otherwise, false.
 */
fun ApiSleepingListChild.isComplete(): Boolean =
    !childId.isNullOrBlank()
        && !firstName.isNullOrBlank()
        && !lastName.isNullOrBlank()
        && !groupId.isNullOrBlank()
        && inSleepingList != null
