/*
 * Footer row model of an attendance card, holding its state, child count, children per row and
 * expanded flag.
 */
package com.torrinex.mykindergartenemployee.ui.children.model

import com.torrinex.mykindergartenemployee.model.type.AttendanceState

data class AttendanceCardFooter(
    val attendanceState: AttendanceState,
    var totalChildrenCount: Int,
    val childrenPerRow: Int,
    var isCardExpanded: Boolean
)
