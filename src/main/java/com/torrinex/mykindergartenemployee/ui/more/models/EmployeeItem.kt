/*
 * Pairs an employee's full name with a separately supplied initials string.
 */
package com.torrinex.mykindergartenemployee.ui.more.models

data class EmployeeItem(
        val fullName: String,
        val nameInitials: String
)
