/*
 * Builds the two navigation actions that leave the select-groups screen, each pairing an action id
 * with an argument Bundle. The arguments are rebuilt on every read of the arguments property, and
 * the group type always goes under the key type. The companion factories return the actions as
 * NavDirections, which the fragment passes to navigateSafely.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

/**
 * The private constructor keeps this class a namespace, so actions come only from the companion
 * factories.
 */
class CountingListSelectGroupsFragmentDirections private constructor() {
  data class ActionOpenSelectChildren(
    public val groupId: String,
    public val type: GroupType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_open_select_children

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("group_id", this.groupId)
        // Parcelable is tried first, and a Kotlin enum without Parcelable falls to the
        // Serializable branch because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(GroupType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          // The check runs when arguments is read, so an unsupported type fails at navigation
          // time, not when the action is created.
          throw UnsupportedOperationException(GroupType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionOpenCreateCountingList(
    public val type: GroupType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_open_create_counting_list

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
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
    @JvmStatic
    public fun actionOpenSelectChildren(groupId: String, type: GroupType): NavDirections =
        ActionOpenSelectChildren(groupId, type)

    @JvmStatic
    public fun actionOpenCreateCountingList(type: GroupType): NavDirections =
        ActionOpenCreateCountingList(type)
  }
}
