/*
 * Room entity for a group's attendance totals, keyed by id, with hashCode and toString overridden
 * to list properties in a fixed order.
 */
package com.torrinex.mykindergartenemployee.model.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AttendanceUnit(
    val childrenCount: Int,
    val attendedChildrenCount: Int,
    @PrimaryKey
    val id: String,
    val name: String
) {
    // Hashes and prints the properties in the order id, name, childrenCount, attendedChildrenCount
    override fun hashCode(): Int {
        // The hash uses the same four properties as the generated equals, so equal units still
        // hash equally.
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + childrenCount.hashCode()
        return result * 31 + attendedChildrenCount.hashCode()
    }

    override fun toString(): String =
        "AttendanceUnit(id=$id, name=$name, childrenCount=$childrenCount, attendedChildrenCount=$attendedChildrenCount)"
}
