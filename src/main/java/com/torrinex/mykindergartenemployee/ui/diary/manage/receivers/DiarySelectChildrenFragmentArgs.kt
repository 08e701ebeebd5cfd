/*
 * Rebuilds the children-selection screen's typed arguments from a Bundle. fromBundle reads
 * "group_id" as a String and "type" as a GroupType. A missing key or a null value for either one
 * throws IllegalArgumentException, so both fields are always non-null in the result.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.receivers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.GroupType
import java.io.Serializable

data class DiarySelectChildrenFragmentArgs(
  val groupId: String,
  val type: GroupType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiarySelectChildrenFragmentArgs {
      // Sets the class loader before any read, so a stored GroupType can be rebuilt with this
      // class's loader.
      bundle.setClassLoader(DiarySelectChildrenFragmentArgs::class.java.classLoader)
      var __groupId : String?
      if (bundle.containsKey("group_id")) {
        __groupId = bundle.getString("group_id")
        // The key can be present with a null value; that case fails too.
        if (__groupId == null) {
          throw IllegalArgumentException("Argument \"group_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group_id\" is missing and does not have an android:defaultValue")
      }
      var __type : GroupType?
      if (bundle.containsKey("type")) {
        // The untyped get and cast are allowed only if GroupType is Parcelable or Serializable;
        // otherwise UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(GroupType::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupType::class.java)) {
          __type = bundle.get("type") as GroupType?
        } else {
          throw UnsupportedOperationException(GroupType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return DiarySelectChildrenFragmentArgs(__groupId, __type)
    }
  }
}
