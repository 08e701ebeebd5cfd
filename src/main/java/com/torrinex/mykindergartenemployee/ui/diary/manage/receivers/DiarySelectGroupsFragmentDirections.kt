/*
 * Builds the navigation action that opens the child-selection screen for one group. The arguments
 * bundle carries group_id as a string. It stores type as a Parcelable or a Serializable, chosen by
 * checking at runtime which of the two interfaces GroupType implements.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

class DiarySelectGroupsFragmentDirections private constructor() {
  data class ActionOpenSelectUnitChildren(
    val groupId: String,
    val type: GroupType
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_select_unit_children

    /**
     * The bundle is rebuilt on every access. If GroupType implements neither interface, this
     * getter throws UnsupportedOperationException.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("group_id", this.groupId)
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
}
