/*
 * Runs when the delete dialog's positive button is pressed, and asks the fragment's edit view
 * model to delete one absence.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences.edit

import android.content.DialogInterface
import com.torrinex.mykindergartenemployee.model.domain.Absence
import timber.log.Timber

class DeleteAbsenceClickListener(private val fragment: EditChildAbsenceFragment, private val absence: Absence) :
        DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        Timber.e("alert: positive")
        // The ids come from the absence captured when the dialog was built, not from the
        // fragment's navigation arguments.
        fragment.editViewModel.deleteAbsence(absence.childId, absence.id)
    }
}
