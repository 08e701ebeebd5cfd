/*
 * Represents a child in a receiver selection list and keeps its selection both for its unit and
 * for each activity group. groupId and groupType are set after construction to say which group the
 * child is listed under, and isSelected reads the matching flag. copy builds a separate object
 * with its own lists by converting to Gson JSON and back.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.receivers

import com.google.gson.Gson

class SelectChild(
    override val id: String,
    val unitId: String,
    val activityGroupIds: List<String>,
    val name: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profilePictureUrl: String?,
    var selectedInUnit: Boolean,
    var selectedInActivityGroups: List<String>
) : SelectItem {

    /**
     * When this is null in ACTIVITY_GROUP mode, it is never found among the selected ids, so the
     * child reads as unselected.
     */
    var groupId: String? = null

    var groupType: GroupType = GroupType.UNIT

    override fun copy(): SelectChild {
        val json = Gson().toJson(this)
        return Gson().fromJson(json, SelectChild::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SelectChild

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

        return true
    }

    /**
     * Only id, groupType and groupId are hashed, and equals compares all three, so equal children
     * hash alike. Changing groupType or groupId changes the hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupType.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    /**
     * groupId and groupType are left out of this text.
     */
    override fun toString(): String {
        return "SelectChild(id=$id, unitId=$unitId, activityGroupIds=$activityGroupIds, name=$name, firstName=$firstName, lastName=$lastName, initials=$initials, profilePictureUrl=$profilePictureUrl, selectedInUnit=$selectedInUnit, selectedInActivityGroups=$selectedInActivityGroups)"
    }

    /**
     * For example, with ACTIVITY_GROUP, groupId "g2" and selectedInActivityGroups ["g1", "g2"],
     * this returns true. In UNIT mode only selectedInUnit counts.
     */
    fun isSelected(): Boolean {
        return when (groupType) {
            GroupType.UNIT -> selectedInUnit
            GroupType.ACTIVITY_GROUP -> selectedInActivityGroups.contains(groupId)
        }
    }
}
