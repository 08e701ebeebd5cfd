/*
 * Holds the state of a screen that creates or edits one child absence. absenceData holds the
 * stored absence and editAbsenceData holds pending choices; items merges the two, rebuilds
 * `absence`, updates isAbsenceValid and emits the rows. Date clicks emit picker events that carry
 * the merged absence. A type choice writes back into editAbsenceData, which runs the merge again.
 * Subclasses supply saveAbsence.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Absence
import com.torrinex.mykindergartenemployee.model.type.AbsenceType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.models.SelectAbsenceType
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

abstract class BaseManageChildAbsenceViewModel(
    val childId: String,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
), ManageAbsenceListener {

    /**
     * This is assigned only inside the items mapper, so reading it before that mapper has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var absence: Absence
        private set

    open val absenceEvents = MutableLiveData<Event<Unit>>()

    val datePickerEvents = MutableLiveData<Event<Pair<DatePickerType, Absence>>>()

    /**
     * This order sets the row order and backgrounds: SICK gets TOP, QUARANTINE gets BOTTOM, and
     * the four in between get MIDDLE.
     */
    val absenceTypes = listOf(
        AbsenceType.SICK,
        AbsenceType.DAY_OFF,
        AbsenceType.VACATION,
        AbsenceType.NOT_ATTENDED,
        AbsenceType.KINDERGARTEN_CLOSED,
        AbsenceType.QUARANTINE
    )

    val absenceData = MutableLiveData<Absence>()

    /**
     * This starts with a null value, so onAbsenceTypeSelected changes nothing until an
     * EditAbsenceData has been set here.
     */
    val editAbsenceData = MutableLiveData<EditAbsenceData>()

    val isAbsenceValid = MutableLiveData(false)

    // Merges the stored absence with pending edits and builds the rows: the absence first, then the selectable types
    val items = CombinedLiveData(absenceData, editAbsenceData) { absence, editData ->
        val absence = Absence(
            id = absence?.id ?: "",
            childId = absence?.childId ?: this.childId,
            type = editData?.type ?: absence?.type ?: AbsenceType.UNDEFINED,
            startDate = editData?.startDateTime?.let { DateUtils.toIsoLocalString(it) } ?: absence?.startDate
            ?: DateUtils.toIsoLocalString(DateUtils.startOfToday(DateUtils.norwayZone)),
            stopDate = editData?.stopDateTime?.let { DateUtils.toIsoLocalString(it) } ?: absence?.stopDate
            ?: DateUtils.toIsoLocalString(DateUtils.startOfToday(DateUtils.norwayZone)),
            version = absence?.version ?: ""
        )
        // Each field above takes the edit value first, then the stored value, then a default. With
        // neither source, the type is UNDEFINED and both dates are the start of today in the
        // Norway zone.
        this.absence = absence
        // Saving counts as valid only once some type other than UNDEFINED is chosen.
        isAbsenceValid.value = absence.type != AbsenceType.UNDEFINED
        // Every type row shares one enabled flag. It is true only when the start is today or later
        // in the Norway zone, so a start of yesterday or a null start disables all six.
        val absenceTypes = absenceTypes.map {
            SelectAbsenceType(
                absenceType = it,
                enabled = absence.startDateTime.let { start ->
                    start != null && !start.isBefore(DateUtils.startOfToday(DateUtils.norwayZone))
                },
                selected = it == absence.type,
                backgroundType = when (absenceTypes.indexOf(it)) {
                    // The six types are distinct, so indexOf gives each one its own position.
                    0 -> ItemBackgroundType.TOP
                    absenceTypes.size - 1 -> ItemBackgroundType.BOTTOM
                    else -> ItemBackgroundType.MIDDLE
                }
            )
        }
        // The absence row sits at index 0 and the type rows at 1 to 6, making seven rows in all.
        listOf(absence) + absenceTypes
    }

    val selectionController = ScreenBindingHandler(0, this)

    override fun onStartDateClick() {
        Timber.e("Absence: From")
        // The picker kind is paired with the merged absence as it stands now.
        datePickerEvents.value = Event(DatePickerType.START to absence)
    }

    override fun onStopDateClick() {
        Timber.e("Absence: To")
        datePickerEvents.value = Event(DatePickerType.STOP to absence)
    }

    override fun onAbsenceTypeSelected(absenceType: AbsenceType) {
        Timber.e("Absence: Type $absenceType")
        // If no edit data exists, the safe call leaves the value null and the choice is lost.
        // Otherwise the same object is changed in place and set again, which still notifies
        // observers.
        editAbsenceData.value = editAbsenceData.value?.apply {
            type = absenceType
        }
    }

    /**
     * Each subclass decides how the merged absence is saved.
     */
    abstract fun saveAbsence()
}
