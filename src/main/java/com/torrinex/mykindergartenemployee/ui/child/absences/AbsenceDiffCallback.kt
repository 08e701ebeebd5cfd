/*
 * Lets DiffUtil treat two absence rows as the same entry when their ids match, and as unchanged
 * only when the six compared fields are equal, so only changed rows are rebound.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo

class AbsenceDiffCallback : DiffUtil.ItemCallback<AbsenceFullInfo>() {
    /**
     * Any difference outside these six fields leaves the row as it was last drawn.
     */
    override fun areContentsTheSame(oldItem: AbsenceFullInfo, newItem: AbsenceFullInfo): Boolean =
        oldItem.id == newItem.id
            && oldItem.childId == newItem.childId
            && oldItem.startDate == newItem.startDate
            && oldItem.stopDate == newItem.stopDate
            && oldItem.type == newItem.type
            && oldItem.isEditableState == newItem.isEditableState

    override fun areItemsTheSame(oldItem: AbsenceFullInfo, newItem: AbsenceFullInfo): Boolean =
        oldItem.id == newItem.id
}
