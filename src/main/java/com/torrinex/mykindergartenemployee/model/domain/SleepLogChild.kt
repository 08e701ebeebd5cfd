/*
 * Holds one child's sleep-log row and derives initials and a sleep badge from it.
 */
package com.torrinex.mykindergartenemployee.model.domain

private const val DUMMY_PATTERN = "dummy"

data class SleepLogChild(
    val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val groupId: String,
    val logsCount: Int,
    val notAttended: Boolean,
    val isCheckedOut: Boolean,
    val isSleeping: Boolean,
) {
    val isDummyChild: Boolean
        get() = id.contains(DUMMY_PATTERN)

    /**
     * Computed once at construction; ids containing "dummy" get empty initials.
     */
    val nameInitials: String =
        if (isDummyChild) "" else "${firstName.first()}${lastName.first()}"

    /**
     * Sleeping shows "Zz"; otherwise logsCount 3 gives "3x", and zero gives an empty string.
     */
    val sleepIndicator: String
        get() = if (isSleeping) "Zz" else if (logsCount > 0) "${logsCount}x" else ""
}
