/*
 * Handles a confirmed delete in the absence dialog. It first closes any open swipe rows in the
 * fragment's list, then runs the view model's delete use case with the absence's child id and id.
 * DeleteAbsenceResultHandler receives the outcome.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.model.domain.AbsenceFullInfo
import com.torrinex.mykindergartenemployee.usecase.absence.DeleteChildAbsenceUseCase
import timber.log.Timber

class DeleteAbsenceClickListener(
    private val fragment: AbsencesFragment,
    private val absence: AbsenceFullInfo
) : DialogInterface.OnClickListener {
    /**
     * `which` is ignored, so any button given this listener deletes.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        Timber.e("alert: positive")
        fragment.swipeListener.closeOpenSwipeLayouts(fragment.binding.absencesList)
        with(fragment.viewModel) {
            deleteChildAbsenceUseCase.execute(
                DeleteChildAbsenceUseCase.Params(absence.childId, absence.id),
                DeleteAbsenceResultHandler(this)
            )
        }
    }
}
