/*
 * Backs the screen for creating a new calendar event. It seeds the inherited event state with a
 * temporary draft and derives from the current event whether the save and publish buttons are
 * enabled. It also routes the save and publish actions. Publishing first flags the draft for
 * publishing, then either saves it straight away or asks the view for a bottom sheet, depending on
 * who takes part. Both save paths pass the current event to the inherited saveEvent and then emit
 * a close event. The unsaved-changes check looks only at content fields, not at dates.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import timber.log.Timber
import java.time.LocalDateTime

/**
 * Takes the start time for the new draft plus the collaborators the shared manage-event base
 * needs; every dependency except sharedPrefsManager is passed on unchanged to the base class.
 */
class CreateCalendarEventViewModel(
    initialStartDate: LocalDateTime,
    private val sharedPrefsManager: SharedPrefsManager,
    getKindergartenYearPeriodUseCase: GetKindergartenYearPeriodUseCase,
    calendarEventParticipantsManager: CalendarEventParticipantsManager,
    calendarEventWorkManagerHelper: CalendarEventWorkManagerHelper,
    getAttachmentTypeUseCase: GetAttachmentTypeUseCase,
    getLocalAttachmentTypeUseCase: GetLocalAttachmentTypeUseCase,
    fileStorageManager: FileStorageManager,
    resourceProvider: ResourceProvider,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageCalendarEventViewModel(
    getKindergartenYearPeriodUseCase,
    calendarEventParticipantsManager,
    calendarEventWorkManagerHelper,
    getAttachmentTypeUseCase,
    getLocalAttachmentTypeUseCase,
    fileStorageManager,
    resourceProvider,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
) {
    /**
     * Enabled only when the event has a non-empty title and at least one child or group, and a
     * null event counts as empty; for example, title "Trip" with no children and no groups gives
     * false.
     */
    private val saveButtonEnabled = calendarEvent.map {
        val (title, children, groups) = Triple(it?.title, it?.children, it?.groups)
        return@map !title.isNullOrEmpty() && (!children.isNullOrEmpty() || !groups.isNullOrEmpty())
    }

    /**
     * Uses the same rule as saving: a non-empty title plus at least one child or group.
     */
    private val publishButtonEnabled = calendarEvent.map {
        val (title, children, groups) = Triple(it?.title, it?.children, it?.groups)
        return@map !title.isNullOrEmpty() && (!children.isNullOrEmpty() || !groups.isNullOrEmpty())
    }

    init {
        // Runs once per view model. The id is "tmp_" followed by the current epoch milliseconds,
        // and the end defaults to 15 minutes after the given start, so a 10:00 start ends at
        // 10:15.
        val initialEvent = CalendarEventData().apply {
            id = "tmp_" + System.currentTimeMillis()
            startDateLdt = initialStartDate
            stopDateLdt = initialStartDate.plusMinutes(15)
        }
        eventData.value = initialEvent
    }

    override fun getPublishButtonEnabled(): LiveData<Boolean> {
        return publishButtonEnabled
    }

    override fun getSaveButtonEnabled(): LiveData<Boolean> {
        return saveButtonEnabled
    }

    override fun onPublishClicked() {
        Timber.e("Calendar Event: Publish")
        // Reassigning the same instance after setting shouldPublish makes the LiveData dispatch
        // the change to its observers.
        eventData.value = eventData.value?.also { it.shouldPublish = true }

        // When there is no event or no participants type, nothing happens beyond the flag.
        // Employee-only events publish at once, while events that include guardians first show the
        // create bottom sheet.
        calendarEvent.value?.let { event ->
            event.participantsType?.let {
                when (it) {
                    CalendarEventParticipantsType.ONLY_EMPLOYEES -> publishEvent()
                    CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> {
                        bottomSheetLiveData.value =
                            Event(Pair(ManageBottomSheetType.CREATE, ManageBottomSheetMessageType.MESSAGE_EDIT))
                    }
                }
            }
        }
    }

    override fun onSaveDraftClicked() {
        Timber.e("Calendar Event: Save")

        calendarEvent.value?.let { saveEvent(it) }

        // The close event is emitted even when there is no current event to save.
        closeEvent.value = Event(Unit)
    }

    override fun publishEvent() {
        calendarEvent.value?.let { saveEvent(it) }

        closeEvent.value = Event(Unit)
    }

    override fun hasUnsavedChanges(): Boolean {
        // Counts as changed if the title or description is non-blank, or if children, groups or
        // attachments are non-empty; dates are not compared, so a draft whose only change is a
        // moved start time reports false.
        return !calendarEvent.value?.title.isNullOrBlank() ||
            !calendarEvent.value?.description.isNullOrBlank() ||
            !calendarEvent.value?.children.isNullOrEmpty() ||
            !calendarEvent.value?.groups.isNullOrEmpty() ||
            !calendarEvent.value?.attachments.isNullOrEmpty()
    }

    // A new event has no occurrences to update; saving it keeps it as a draft.
    override fun saveCalendarEvent() = onSaveDraftClicked()
}
