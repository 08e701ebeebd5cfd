/*
 * Represents a unit or activity group row in a receiver selection list, holding its child counts,
 * selection, background style, and expanded and enabled flags. getChildrenSummary reads its text
 * from the application instance's resources, so that instance must exist. copy duplicates the
 * group by converting to Gson JSON and back.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.receivers

import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType

class SelectGroup(
    override val id: String,
    val name: String,
    var childrenCount: Int,
    val selectedChildrenCount: Int,
    val type: GroupType,
    val selected: Boolean = false,
    val backgroundType: ItemBackgroundType = ItemBackgroundType.MIDDLE
) : SelectItem {

    /**
     * expanded is compared in equals but not hashed, while enabled is neither compared nor hashed.
     */
    var expanded = false
    var enabled = true

    override fun copy(): SelectItem {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, SelectGroup::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectGroup

        if (id != other.id) return false
        if (name != other.name) return false
        if (childrenCount != other.childrenCount) return false
        if (selectedChildrenCount != other.selectedChildrenCount) return false
        if (type != other.type) return false
        if (selected != other.selected) return false
        if (backgroundType != other.backgroundType) return false
        if (expanded != other.expanded) return false

        return true
    }

    /**
     * Only id and type are hashed, and equals compares both, so equal groups hash the same.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectGroup(id=$id, name=$name, childrenCount=$childrenCount, selectedChildrenCount=$selectedChildrenCount, type=$type, selected=$selected, backgroundType=$backgroundType)"
    }

    /**
     * The partial text is used only when some but not all children are selected, so 3 of 10 gives
     * the partial format with 3 and 10. A count of 0 or 10 of 10 falls back to the plural form for
     * 10. With childrenCount 0 the range 1..-1 is empty, so the plural form is used.
     */
    fun getChildrenSummary() = if (selectedChildrenCount in 1..(childrenCount - 1))
        EmployeeApp.instance
            .resources
            .getString(R.string.units_selection_children_partially_count)
            .format(selectedChildrenCount, childrenCount)
    else
        EmployeeApp.instance
            .resources
            .getQuantityString(R.plurals.children_count, childrenCount, childrenCount)
}
