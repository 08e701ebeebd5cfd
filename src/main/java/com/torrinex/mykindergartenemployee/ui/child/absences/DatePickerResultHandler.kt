/*
 * Writes a day chosen in the picker into editAbsenceData on the manage view model. START sets the
 * start and moves the stop up to it when the absence's stop is earlier; STOP sets only the stop.
 * Millis that fromEpochMillis cannot convert change nothing. If editAbsenceData holds null, it is
 * set to null again.
 */
package com.torrinex.mykindergartenemployee.ui.child.absences

import com.torrinex.mykindergartenemployee.utils.date.DateUtils

class DatePickerResultHandler(
    val fragment: BaseManageChildAbsenceFragment,
    val type: DatePickerType) : (Long) -> Unit
{
    override fun invoke(millisFromEpoch: Long) {
        DateUtils.fromEpochMillis(millisFromEpoch)?.let { date ->
            fragment.getManageViewModel().apply {
                when (type) {
                    DatePickerType.START -> {
                        editAbsenceData.value?.apply {
                            startDateTime = date
                            // If the absence's stop is day 5 and day 7 is picked as the start, the
                            // stop becomes day 7.
                            absence.stopDateTime?.let {
                                if (it.isBefore(date)) {
                                    stopDateTime = date
                                }
                            }
                        }.also(editAbsenceData::setValue)
                    }
                    DatePickerType.STOP -> {
                        editAbsenceData.value?.apply {
                            stopDateTime = date
                        }.also(editAbsenceData::setValue)
                    }
                }
            }
        }
    }
}
