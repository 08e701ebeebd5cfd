/*
 * Tells RecyclerView's DiffUtil how to match and compare the mixed items of the attendance list:
 * card headers, children, side cells, footers and the reduced-stay header. Both methods first
 * require the same runtime class and then branch on the old item's type. areItemsTheSame checks
 * identity keys, and areContentsTheSame, which DiffUtil calls only for pairs that already matched,
 * compares the fields that affect display. Items of any other type never match, so DiffUtil treats
 * them as a removal plus an insertion.
 */
package com.torrinex.mykindergartenemployee.ui.children.helper

import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardFooter
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardReducedStayHeader
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide

/**
 * DiffUtil.ItemCallback for the attendance list items
 */
class AttendanceDiffItemCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Identity keys: a header or footer is keyed by its attendance state, a child by id, a side
     * cell by state plus index, and the reduced-stay header by type alone because it has no
     * fields. For example, a child with id 7 found at a new position is still the same item, so
     * DiffUtil reports a move instead of a remove and insert.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class.java == newItem::class.java && when (oldItem) {
            is AttendanceCardHeader -> {
                // The newItem type test repeats the class check, but it smart-casts newItem so
                // that its properties can be read; the other branches use the same pattern.
                newItem is AttendanceCardHeader && oldItem.attendanceState == newItem.attendanceState
            }
            is AttendanceChild -> {
                newItem is AttendanceChild && oldItem.id == newItem.id
            }
            is AttendanceChildSide -> {
                // Index keeps apart the several side cells that belong to one card's state.
                newItem is AttendanceChildSide
                        && oldItem.attendanceState == newItem.attendanceState
                        && oldItem.index == newItem.index
            }
            is AttendanceCardFooter -> {
                newItem is AttendanceCardFooter && oldItem.attendanceState == newItem.attendanceState
            }
            is AttendanceCardReducedStayHeader -> newItem is AttendanceCardReducedStayHeader
            else -> false
        }

    /**
     * Every field that changes how a row is drawn has to be compared here; if a field is left out,
     * an edit to that field alone does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem::class.java == newItem::class.java && when (oldItem) {
            is AttendanceCardHeader -> {
                // Both opened flags are compared because the header's rotation values are derived
                // from them, so a change in either one rebinds the header.
                newItem is AttendanceCardHeader
                        && oldItem.attendanceState == newItem.attendanceState
                        && oldItem.totalChildrenCount == newItem.totalChildrenCount
                        && oldItem.inStateChildrenCount == newItem.inStateChildrenCount
                        && oldItem.wasCardOpened == newItem.wasCardOpened
                        && oldItem.isCardOpened == newItem.isCardOpened
            }
            is AttendanceChild -> {
                // The child's fields are compared one at a time; a property added to
                // AttendanceChild is ignored until it is added to this chain.
                newItem is AttendanceChild
                        && oldItem.id == newItem.id
                        && oldItem.firstName == newItem.firstName
                        && oldItem.lastName == newItem.lastName
                        && oldItem.status == newItem.status
                        && oldItem.groupId == newItem.groupId
                        && oldItem.shouldAttend == newItem.shouldAttend
                        && oldItem.hasAllergy == newItem.hasAllergy
                        && oldItem.hasFoodReservation == newItem.hasFoodReservation
                        && oldItem.hasMedication == newItem.hasMedication
                        && oldItem.hasHealthCondition == newItem.hasHealthCondition
                        && oldItem.hasBirthdayToday == newItem.hasBirthdayToday
                        && oldItem.attendanceId == newItem.attendanceId
                        && oldItem.profilePictureUrl == newItem.profilePictureUrl
            }
            is AttendanceChildSide -> {
                // Besides the identity keys, the side cell rebinds when the card's child count or
                // its additional-section flag changes.
                newItem is AttendanceChildSide
                        && oldItem.attendanceState == newItem.attendanceState
                        && oldItem.index == newItem.index
                        && oldItem.totalChildrenCount == newItem.totalChildrenCount
                        && oldItem.isAdditionalSectionAdded == newItem.isAdditionalSectionAdded
            }
            is AttendanceCardFooter -> {
                // The footer rebinds when its card's child count or expanded flag changes.
                newItem is AttendanceCardFooter
                        && oldItem.attendanceState == newItem.attendanceState
                        && oldItem.totalChildrenCount == newItem.totalChildrenCount
                        && oldItem.isCardExpanded == newItem.isCardExpanded
            }
            is AttendanceCardReducedStayHeader -> newItem is AttendanceCardReducedStayHeader
            else -> false
        }
}
