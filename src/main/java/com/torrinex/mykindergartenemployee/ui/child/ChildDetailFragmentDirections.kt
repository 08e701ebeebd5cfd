/*
 * Builds navigation directions from the child detail screen to its five sub-screens. Each private
 * data class pairs an action id with an argument Bundle, and it builds a fresh Bundle every time
 * arguments is read. Because the outer constructor and the action classes are private, these
 * directions can be created only through the companion factories. Four actions carry only the
 * child id under child_id, while the contact persons action also carries a boolean flag and a
 * screen label.
 */
package com.torrinex.mykindergartenemployee.ui.child

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class ChildDetailFragmentDirections private constructor() {
    private data class ActionOpenAbsences(
        val childId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_absences

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key child_id is the same key that ChildDetailFragmentArgs reads back, so the two
            // must stay in step.
            result.putString("child_id", this.childId)
            return result
        }
    }

    private data class ActionOpenCheckInAndOutTimes(
        val childId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_check_in_and_out_times

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("child_id", this.childId)
            return result
        }
    }

    private data class ActionOpenConsents(
        val childId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_consents

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("child_id", this.childId)
            return result
        }
    }

    private data class ActionOpenContactPersons(
        val childId: String,
        val hasParentalResponsibility: Boolean,
        val screenLabel: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_contact_persons

        /**
         * For example, childId "c1", flag true and the guardians label give a Bundle with
         * child_id="c1", has_parental_responsibility=true and screen_label set to that label.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("child_id", this.childId)
            result.putBoolean("has_parental_responsibility", this.hasParentalResponsibility)
            result.putString("screen_label", this.screenLabel)
            return result
        }
    }

    private data class ActionOpenHealthInfo(
        val childId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_open_health_info

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("child_id", this.childId)
            return result
        }
    }

    companion object {
        fun actionOpenHealthInfo(childId: String): NavDirections = ActionOpenHealthInfo(childId)

        fun actionOpenConsents(childId: String): NavDirections = ActionOpenConsents(childId)

        fun actionOpenCheckInAndOutTimes(childId: String): NavDirections =
                ActionOpenCheckInAndOutTimes(childId)

        fun actionOpenAbsences(childId: String): NavDirections = ActionOpenAbsences(childId)

        fun actionOpenContactPersons(
            childId: String,
            screenLabel: String,
            hasParentalResponsibility: Boolean
        ): NavDirections = ActionOpenContactPersons(childId, hasParentalResponsibility, screenLabel)
    }
}
