/*
 * Builds the two navigation actions that leave the absences screen. Each pairs an action id with a
 * fresh Bundle of string arguments. Both actions put childId under child_id, and the edit action
 * also puts absenceId under absence_id. These keys must match what the destination screens read.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

/**
 * The private constructor stops instances, so only the nested action classes are used.
 */
class AbsencesFragmentDirections private constructor() {
    data class ActionOpenCreateAbsence(
        val childId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_create_absence

        /**
         * A new Bundle is built on every read, so changing one copy never affects the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("child_id", this.childId)
                return result
            }
    }

    data class ActionOpenEditAbsence(
        val childId: String,
        val absenceId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_edit_absence

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("child_id", this.childId)
                result.putString("absence_id", this.absenceId)
                return result
            }
    }
}
