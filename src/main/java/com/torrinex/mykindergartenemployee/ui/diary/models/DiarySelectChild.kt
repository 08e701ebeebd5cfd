/*
 * Selectable child whose selection state depends on context: groupType and groupId decide whether
 * isSelected reads the unit flag or checks the activity-group list. Deep copies come from a JSON
 * round-trip. Equality covers every field, including the selection context, while hashing uses a
 * subset of those fields.
 */
package com.torrinex.mykindergartenemployee.ui.diary.models

import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem

class DiarySelectChild(
    override val id: String,
    val unitId: String,
    val activityGroupIds: List<String>,
    val name: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profilePictureUrl: String?,
    val pictureConsentGiven: Boolean,
    var isSelectedInUnit: Boolean,
    var selectedInActivityGroups: List<String>,
): SelectItem {

    /**
     * Set after construction and only read by isSelected when groupType is ACTIVITY_GROUP.
     */
    var groupId: String? = null
    /**
     * Defaults to UNIT, so isSelected reads isSelectedInUnit until this is changed.
     */
    var groupType: GroupType = GroupType.UNIT

    /**
     * The JSON round-trip gives the copy its own list instances and carries groupId and groupType
     * over with the other fields.
     */
    override fun copy(): DiarySelectChild {
        val childString = Gson().toJson(this)
        return Gson().fromJson(childString, DiarySelectChild::class.java)
    }

    /**
     * For example, with ACTIVITY_GROUP, groupId "g1" and selectedInActivityGroups ["g1"], this is
     * true even when isSelectedInUnit is false.
     */
    val isSelected: Boolean
        get() = when (groupType) {
            GroupType.UNIT -> isSelectedInUnit
            GroupType.ACTIVITY_GROUP -> selectedInActivityGroups.contains(groupId)
        }

    /**
     * Selection flags and context take part, so toggling a selection makes the object unequal to
     * its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DiarySelectChild

        if (id != other.id) return false
        if (unitId != other.unitId) return false
        if (activityGroupIds != other.activityGroupIds) return false
        if (name != other.name) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (initials != other.initials) return false
        if (profilePictureUrl != other.profilePictureUrl) return false
        if (pictureConsentGiven != other.pictureConsentGiven) return false
        if (isSelectedInUnit != other.isSelectedInUnit) return false
        if (selectedInActivityGroups != other.selectedInActivityGroups) return false
        if (groupType != other.groupType) return false
        if (groupId != other.groupId) return false

        return true
    }

    /**
     * Only id, groupType and groupId are hashed; all of them are also compared in equals, so equal
     * objects always share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupType.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    /**
     * groupId and groupType are omitted, so two instances that print alike may still be unequal.
     */
    override fun toString(): String {
        return "DiarySelectChild(id=$id, unitId=$unitId, activityGroupIds=$activityGroupIds, name=$name, " +
            "firstName=$firstName, lastName=$lastName, initials=$initials, " +
            "profilePictureUrl=$profilePictureUrl, pictureConsentGiven=$pictureConsentGiven, " +
            "selectedInUnit=$isSelectedInUnit, selectedInActivityGroups=$selectedInActivityGroups)"
    }
}
