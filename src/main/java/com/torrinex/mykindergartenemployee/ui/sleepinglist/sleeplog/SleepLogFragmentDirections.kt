/*
 * Builds the navigation requests for the three screens the sleep log opens. Each private data
 * class pairs an action id with a getter that packs its fields into a Bundle under fixed keys. The
 * companion functions are the only way to obtain them, and they return plain NavDirections. The
 * keys must match the names that the destination screen reads back.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torrinex.mykindergartenemployee.R

class SleepLogFragmentDirections private constructor() {
    private data class ActionOpenCreateSleepLog(
        val childId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_create_sleep_log
        override val arguments: Bundle
            get() {
                // Builds a new Bundle on each access, so callers never share or alter one
                // another's copy.
                val result = Bundle()
                result.putString("child_id", this.childId)
                return result
            }
    }

    @Suppress("JoinDeclarationAndAssignment")
    private data class ActionOpenEditSleepLog(
        val childId: String,
        val sleepLogEntryId: String,
        val isMostRecent: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_edit_sleep_log
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("child_id", this.childId)
                result.putString("sleep_log_entry_id", this.sleepLogEntryId)
                // Stored as a boolean, so the destination must read it back as a boolean.
                result.putBoolean("is_most_recent", this.isMostRecent)
                return result
            }
    }

    private data class ActionOpenEditSleepingNote(
        val childId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_edit_sleeping_note
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("child_id", this.childId)
                return result
            }
    }

    /**
     * The create and note-edit actions carry only the child id; the log-edit action also carries
     * the entry id and the most-recent flag.
     */
    companion object {
        fun actionOpenCreateSleepLog(childId: String): NavDirections =
                ActionOpenCreateSleepLog(childId)

        fun actionOpenEditSleepLog(
            childId: String,
            sleepLogEntryId: String,
            isMostRecent: Boolean
        ): NavDirections = ActionOpenEditSleepLog(childId, sleepLogEntryId, isMostRecent)

        fun actionOpenEditSleepingNote(childId: String): NavDirections =
                ActionOpenEditSleepingNote(childId)
    }
}
