/*
 * Combines placementSize, an isOddWeek flag and AttendanceDays into one value-compared data class.
 */
package com.torrinex.mykindergartenemployee.ui.child.models

import com.torrinex.mykindergartenemployee.model.domain.AttendanceDays

data class ChildPlacement(val placementSize: Int, val isOddWeek: Boolean, val attendanceDays: AttendanceDays)
