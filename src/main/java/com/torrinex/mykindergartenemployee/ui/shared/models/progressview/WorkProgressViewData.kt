/*
 * Holds what a work progress view displays, namely its state, two texts, part counts and a worker
 * tag, and derives an icon and a progress label from them.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.progressview

import com.torrinex.mykindergartenemployee.R

data class WorkProgressViewData(
    val state: WorkProgressViewState,
    val title: String,
    val subtitle: String,
    val parts: Int,
    val currentPart: Int,
    val lastWorkerTag: String
) {
    /**
     * There is no icon while idle or in progress, and FAILURE shows the clock icon rather than the
     * cross used for ERROR.
     */
    val iconResource: Int?
        get() {
            return when (state) {
                WorkProgressViewState.NONE, WorkProgressViewState.IN_PROGRESS -> null
                WorkProgressViewState.FAILURE -> R.drawable.ic_clock
                WorkProgressViewState.SUCCESS -> R.drawable.ic_check
                WorkProgressViewState.ERROR -> R.drawable.ic_cross
            }
        }

    val progressLabel: String
        get() = "$currentPart/$parts"

    companion object {
        /**
         * Gives the label "0/0" and no icon.
         */
        val EMPTY = WorkProgressViewData(
            WorkProgressViewState.NONE,
            "",
            "",
            0,
            0,
            ""
        )
    }
}
