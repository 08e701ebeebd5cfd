/*
 * Room entity for one child's attendance row in a group. It stores status and care flags, and its
 * getters derive the display name, initials, placeholder state and presence on each read.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torrinex.mykindergartenemployee.model.type.AttendanceState

@Entity
data class AttendanceChild(
    @PrimaryKey val id: String,
    val firstName: String,
    val lastName: String,
    val profilePictureUrl: String?,
    val groupId: String,
    val attendanceId: String?,
    val status: AttendanceState,
    val hasAllergy: Boolean,
    val hasFoodReservation: Boolean,
    val hasMedication: Boolean,
    val hasHealthCondition: Boolean,
    val hasBirthdayToday: Boolean,
    val shouldAttend: Boolean,
) {
    val fullName: String
        get() = "$firstName $lastName"
    val initials: String
        get() =
            if (isDummy) {
                ""
            } else {
                // take(1) gives an empty string for an empty name, so "Ann" with an empty last
                // name yields "A".
                firstName.take(1) + lastName.take(1)
            }
    /**
     * Any id containing "dummy" anywhere marks a placeholder row, which blanks the initials.
     */
    val isDummy: Boolean
        get() = id.contains("dummy")
    /**
     * Every status except ABSENT counts as present.
     */
    val isPresent: Boolean
        get() = status != AttendanceState.ABSENT
}
