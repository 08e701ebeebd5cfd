/*
 * Builds the navigation actions that leave the attendance screen for a given child. Each data
 * class pairs an action id with a Bundle holding the child id under the key "child_id". The
 * companion factories return these as plain NavDirections for the caller to navigate with.
 */
package com.torrinex.mykindergartenemployee.ui.children

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class ChildrenFragmentDirections {

    data class ActionAttendanceFragmentToChildProfileFragment(val childId: String) : NavDirections {
        /**
         * A new Bundle is built on every read, so changes to one returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("child_id", childId) }

        override val actionId: Int
            get() = R.id.actionAttendanceFragmentToChildProfileFragment
    }

    data class ActionAttendanceFragmentToCreateAbsenceFragment(val childId: String) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putString("child_id", childId) }

        override val actionId: Int
            get() = R.id.actionAttendanceFragmentToCreateAbsenceFragment
    }

    companion object {
        fun actionAttendanceFragmentToChildProfileFragment(childId: String): NavDirections {
            return ActionAttendanceFragmentToChildProfileFragment(childId)
        }

        fun actionAttendanceFragmentToCreateAbsenceFragment(childId: String): NavDirections {
            return ActionAttendanceFragmentToCreateAbsenceFragment(childId)
        }
    }
}
