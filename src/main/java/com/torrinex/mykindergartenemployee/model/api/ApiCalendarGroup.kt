/*
 * Holds one calendar group with an id, a name and a color index, all nullable and null by default.
 */
package com.torrinex.mykindergartenemployee.model.api

class ApiCalendarGroup {
    val id: String? = null
    val name: String? = null
    val colorIndex: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiCalendarGroup) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (colorIndex != other.colorIndex) return false

        return true
    }

    /**
     * The color index is added as its raw value, so null and 0 hash the same, but equals still
     * tells them apart.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (colorIndex ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiCalendarGroup(id=$id, name=$name, colorIndex=$colorIndex)"
    }
}
