/*
 * Holds one child in a counting list, with selection state kept separately for the unit and for
 * each activity group. isSelected picks which state to read from groupType and groupId, so set
 * those two before reading it. copy gives an independent object, mutable flags included. equals
 * compares every field, including the mutable ones, and hashCode hashes only id, groupType and
 * groupId.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.models

import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem

data class CountingListSelectChild(
        override val id: String,
        val unitId: String,
        val activityGroupIds: List<String>,
        val name: String,
        val firstName: String,
        val lastName: String,
        val initials: String,
        val profilePictureUrl: String?
) : SelectItem {

    var counted = false

    var groupId: String? = null

    /**
     * Recomputed on every read and not stored, so the Gson round trip in copy never carries it.
     * Example: with groupType ACTIVITY_GROUP, groupId "g1" and selectedInActivityGroups
     * ["g1","g2"], this returns true. If groupId is null, it returns false.
     */
    val isSelected: Boolean
        get() = when (groupType) {
            GroupType.UNIT -> selectedInUnit
            GroupType.ACTIVITY_GROUP -> selectedInActivityGroups.contains(groupId)
        }

    var selectedInUnit = false

    var selectedInActivityGroups = listOf<String>()

    var groupType = GroupType.UNIT

    // Deep copy through a Gson round trip
    override fun copy(): CountingListSelectChild {
        // Gson writes the backing fields, so counted, groupId, the selection flags and groupType
        // are all copied into the new instance.
        val json = Gson().toJson(this)
        return Gson().fromJson(json, CountingListSelectChild::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CountingListSelectChild

        if (id != other.id) return false
        if (unitId != other.unitId) return false
        if (activityGroupIds != other.activityGroupIds) return false
        if (name != other.name) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (initials != other.initials) return false
        if (profilePictureUrl != other.profilePictureUrl) return false
        if (selectedInUnit != other.selectedInUnit) return false
        if (selectedInActivityGroups != other.selectedInActivityGroups) return false
        if (groupType != other.groupType) return false
        if (groupId != other.groupId) return false
        if (counted != other.counted) return false

        return true
    }

    /**
     * Every field hashed here is also compared in equals, so equal objects always get equal
     * hashes. Changing groupType or groupId changes the hash of an object already stored in a
     * hash-based collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupType.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "CountingListSelectChild(id=$id, unitId=$unitId, activityGroupIds=$activityGroupIds, name=$name, " +
                    "firstName=$firstName, lastName=$lastName, initials=$initials, " +
                    "profilePictureUrl=$profilePictureUrl, selectedInUnit=$selectedInUnit, " +
                    "selectedInActivityGroups=$selectedInActivityGroups)"
}
