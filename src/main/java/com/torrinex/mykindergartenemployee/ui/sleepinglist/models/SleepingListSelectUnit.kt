/*
 * Unit row in the selection list that turns its children and selected counts into a label from the
 * app's resources. The equals method stays data-class generated over the same four properties the
 * custom hashCode uses.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.models

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R

data class SleepingListSelectUnit(
    var childrenCount: Int,
    val selectedChildrenCount: Int,
    val id: String,
    val name: String
): SleepingListSelectItem {
    fun getChildrenText(): String {
        // A partial selection, e.g. 3 of 10, uses the two-number subtitle; 0 or all 10 selected,
        // or childrenCount 0, which empties the range, falls through to the plural label.
        return if (selectedChildrenCount in 1 until childrenCount) {
            EmployeeApp.getInstance().resources.getString(R.string.announcement_adjustments_subtitle, selectedChildrenCount, childrenCount)
        } else {
            EmployeeApp.getInstance().resources.getQuantityString(R.plurals.children_label, childrenCount, childrenCount)
        }
    }

    // Hashed and printed in the order id, name, childrenCount, selectedChildrenCount
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + childrenCount.hashCode()
        return result * 31 + selectedChildrenCount.hashCode()
    }

    override fun toString(): String =
        "SleepingListSelectUnit(id=$id, name=$name, childrenCount=$childrenCount, selectedChildrenCount=$selectedChildrenCount)"
}
