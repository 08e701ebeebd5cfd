/*
 * Single-method callback contract that hands one AttendanceUnitItem to the implementer.
 */
package com.torrinex.mykindergartenemployee.ui.children

import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceUnitItem

interface AttendanceUnitSelectListener {
    fun onUnitSelected(unit: AttendanceUnitItem)
}
