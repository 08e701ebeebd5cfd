/*
 * Marks a group as a unit or an activity group, which decides which selection flag a child uses.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.receivers

enum class GroupType {
    UNIT,
    ACTIVITY_GROUP
}
