package com.torrinex.mykindergartenemployee.model.api

import com.torrinex.mykindergartenemployee.model.domain.CalendarGroup
import com.torrinex.mykindergartenemployee.model.type.ColorType

/**
 * Extension function that creates a list of calendar groups, sorted by name, from the valid API groups
 */
fun List<ApiCalendarGroup>.toCalendarGroups(requireIds: Boolean): ArrayList<CalendarGroup> {
    // Invalid groups are removed first, so every name is non-blank when sorted.
    val groups = filter { it.isValidForDisplay(requireIds) }.sortedBy { it.name }
    val list = ArrayList<CalendarGroup>(groups.size)
    for (group in groups) {
        // The id may still be null or blank when requireIds is false and then becomes "".
        val id = group.id ?: ""
        val name = group.name ?: ""
        // A colorIndex with no matching ColorType falls back to ColorType.defaultCase.
        val dotColor = group.colorIndex?.let { colorIndex ->
            ColorType.values().find { it.getValue() == colorIndex }
        } ?: ColorType.defaultCase

        list.add(CalendarGroup(id, name, dotColor))
    }
    return list
}

fun ApiCalendarGroup.isValidForDisplay(requireId: Boolean): Boolean {
    // With requireId false, groups without an id pass if name and colorIndex are set.
    if (requireId && id.isNullOrBlank()) return false
    return !name.isNullOrBlank() && colorIndex != null
}
