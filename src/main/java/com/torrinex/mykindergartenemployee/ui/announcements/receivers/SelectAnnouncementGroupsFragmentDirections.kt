/*
 * Builds the navigation action from the groups screen to the children-selection screen. The
 * arguments carry a group id and a GroupType. The private constructor and the private data class
 * leave the companion factory as the only way to create the action, and it returns the action as a
 * plain NavDirections.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

class SelectAnnouncementGroupsFragmentDirections private constructor() {
    private data class ActionSelectUnitFragmentToSelectAnnouncementChildrenFragment(
        val groupId: String,
        val type: GroupType
    ) : NavDirections {
        /**
         * The action id must match an action in the navigation graph, or navigation fails at
         * runtime.
         */
        override val actionId: Int
            get() = R.id.actionSelectUnitFragmentToSelectAnnouncementChildrenFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("group_id", this.groupId)
                // The bundle stores the type as a Parcelable if GroupType implements it, and as a
                // Serializable otherwise; enums fall in the second case. If GroupType is neither,
                // reading arguments throws, which happens when navigation takes place rather than
                // when the action is built.
                if (Parcelable::class.java.isAssignableFrom(GroupType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    throw UnsupportedOperationException(GroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionSelectUnitFragmentToSelectAnnouncementChildrenFragment(
            groupId: String,
            type: GroupType
        ): NavDirections =
            ActionSelectUnitFragmentToSelectAnnouncementChildrenFragment(groupId, type)
    }
}
