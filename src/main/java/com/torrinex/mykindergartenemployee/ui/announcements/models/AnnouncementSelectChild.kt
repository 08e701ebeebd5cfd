/*
 * Represents one child in a receiver picker that can show children per unit or per activity group.
 * The groupType and groupId fields are set after construction and decide which selection flag
 * isSelected reads. They also count in equals and hashCode, so the same child under two groups
 * gives two distinct entries. copy makes its result by writing the object to JSON with Gson and
 * parsing it back, so lists are not shared with the original.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.models

import com.google.gson.Gson
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectItem

data class AnnouncementSelectChild(
    override val id: String,
    val unitId: String,
    val activityGroupIds: List<String>,
    val name: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profilePictureUrl: String?,
    var isSelectedInUnit: Boolean,
    var selectedInActivityGroups: List<String>,
    val guardiansSeenCount: Int,
    val guardiansTotalCount: Int,
    val guardians: List<AnnouncementReceiverChildGuardian>?
) : SelectItem {

    /**
     * Defaults to UNIT, so a child whose group fields are never set takes its selection from
     * isSelectedInUnit.
     */
    var groupType: GroupType = GroupType.UNIT

    var groupId: String? = null

    /**
     * Fills the string resource with the seen count first and the total second, read through
     * EmployeeApp.instance, so that instance must exist before this is called.
     */
    fun getGuardiansSummary(): String {
        return EmployeeApp.instance.resources.getString(
            R.string.text_parents_receiving_information,
            guardiansSeenCount,
            guardiansTotalCount
        )
    }

    /**
     * Hashes only id, groupType and groupId. Objects that equals accepts always match on these
     * three, so they always hash the same, and hash-based sets stay consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + groupType.hashCode()
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every constructor field except guardians, plus groupType and groupId. These two are
     * declared in the class body, which the generated data-class equals would leave out.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AnnouncementSelectChild

        if (id != other.id) return false
        if (unitId != other.unitId) return false
        if (activityGroupIds != other.activityGroupIds) return false
        if (name != other.name) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (initials != other.initials) return false
        if (profilePictureUrl != other.profilePictureUrl) return false
        if (isSelectedInUnit != other.isSelectedInUnit) return false
        if (selectedInActivityGroups != other.selectedInActivityGroups) return false
        if (groupType != other.groupType) return false
        if (groupId != other.groupId) return false
        if (guardiansSeenCount != other.guardiansSeenCount) return false
        if (guardiansTotalCount != other.guardiansTotalCount) return false

        return true
    }

    /**
     * Example: with groupType ACTIVITY_GROUP, groupId "g2" and selectedInActivityGroups ["g1",
     * "g2"], the result is true; a null groupId gives false.
     */
    fun isSelected(): Boolean {
        return when (groupType) {
            GroupType.UNIT -> isSelectedInUnit
            GroupType.ACTIVITY_GROUP -> selectedInActivityGroups.contains(groupId)
        }
    }

    /**
     * Any field Gson serializes, including groupType and groupId, is carried over into the new
     * instance.
     */
    override fun copy(): AnnouncementSelectChild {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, AnnouncementSelectChild::class.java)
    }
}
