/*
 * Lists the work progress view states, each of which maps to an icon or to none.
 */
package com.torrinex.mykindergartenemployee.ui.shared.models.progressview

enum class WorkProgressViewState {
    NONE,
    IN_PROGRESS,
    SUCCESS,
    ERROR,
    FAILURE
}
