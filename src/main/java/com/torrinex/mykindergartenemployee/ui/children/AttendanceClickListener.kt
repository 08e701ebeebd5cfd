/*
 * Callback contract with four abstract methods: two pass an AttendanceChild, one a footer and one
 * a header, and implementers must define every method.
 */
package com.torrinex.mykindergartenemployee.ui.children

import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader

interface AttendanceClickListener {
    fun onChildClicked(child: AttendanceChild)
    fun onFooterClicked(footer: AttendanceCardFooter)
    /**
     * Takes the same AttendanceChild type as onChildClicked, so the method that is called is what
     * separates the two events.
     */
    fun onChildAttendanceChanged(child: AttendanceChild)
    fun onHeaderClicked(header: AttendanceCardHeader)
}
