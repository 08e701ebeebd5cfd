/*
 * Function object that passes each Failure it receives to the given AbsencesViewModel's
 * handleFailure.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.core.exception.Failure

class AbsenceFailureHandler(private val viewModel: AbsencesViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
