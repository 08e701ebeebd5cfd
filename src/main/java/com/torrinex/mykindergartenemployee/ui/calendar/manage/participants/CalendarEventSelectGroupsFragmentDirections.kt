/*
 * Builds the navigation action from the select-groups screen to child selection, carrying a group
 * id and its group type. The private constructor leaves the companion factory as the only entry
 * point, and callers get back only the NavDirections interface.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.participants

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

class CalendarEventSelectGroupsFragmentDirections private constructor() {
    private data class ActionOpenSelectChildren(
        val groupId: String,
        val type: GroupType
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_select_children

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("group_id", this.groupId)
                // Parcelable is checked before Serializable, so a type implementing both is stored
                // as Parcelable. A type implementing neither throws when the arguments are read,
                // not when the action is created.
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
        fun actionOpenSelectChildren(groupId: String, type: GroupType): NavDirections =
            ActionOpenSelectChildren(groupId, type)
    }
}
