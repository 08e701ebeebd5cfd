/*
 * Drives the screen that edits an existing calendar event. On creation it loads the event by id
 * and occurrence dates, keeps it as the baseline, and seeds the participants manager with the
 * event's children and groups. The form state in calendarEvent is compared with that baseline,
 * field by field and by receiver ids. Those checks enable the save and publish buttons and choose
 * the confirmation message. Publish, draft and delete actions either save at once or raise a
 * bottom sheet event, and repeating events go to a separate sheet. The CalendarManager members are
 * forwarded to the injected calendarManager.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventByIdUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import timber.log.Timber

/**
 * The event id and the two occurrence dates are used only by the load in init. Every
 * CalendarManager override below reads from or calls the calendarManager passed in here.
 */
class EditCalendarEventViewModel(
    calendarEventId: String,
    occurrenceStartDate: String,
    occurrenceEndDate: String,
    private val sharedPrefsManager: SharedPrefsManager,
    private val calendarManager: CalendarManager,
    getKindergartenYearPeriodUseCase: GetKindergartenYearPeriodUseCase,
    getCalendarEventByIdUseCase: GetCalendarEventByIdUseCase,
    private val deleteCalendarEventUseCase: DeleteCalendarEventUseCase,
    resourceProvider: ResourceProvider,
    calendarEventParticipantsManager: CalendarEventParticipantsManager,
    calendarEventWorkManagerHelper: CalendarEventWorkManagerHelper,
    getAttachmentTypeUseCase: GetAttachmentTypeUseCase,
    getLocalAttachmentTypeUseCase: GetLocalAttachmentTypeUseCase,
    fileStorageManager: FileStorageManager,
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
), CalendarManager {

    val eventLiveData = MutableLiveData<Any?>()
    val confirmDeleteLiveData = MutableLiveData<Event<Unit>>()

    // The loaded event, the baseline for the change checks
    private val eventDetail get() = eventInfo

    /**
     * Disabled when the title is null or empty, or when no child and no group is selected.
     * Otherwise it is enabled only if hasReceiverChanges() finds a difference from the loaded
     * event. The value is recomputed only when calendarEvent emits and only while this LiveData
     * has an active observer.
     */
    private val saveButtonEnabled = calendarEvent.map { data ->
        when {
            data?.title.isNullOrEmpty() -> false
            data?.children.isNullOrEmpty() && data?.groups.isNullOrEmpty() -> false
            else -> hasReceiverChanges()
        }
    }

    /**
     * For an already published event this mirrors the save button, so publishing needs a change.
     * For an unpublished one, a non-empty title plus at least one child or group is enough. For
     * example, title "Trip" with one group and no children gives true. This reads
     * saveButtonEnabled.value, so it is current only while the save button LiveData is observed.
     */
    private val publishButtonEnabled = calendarEvent.map { data ->
        if (data?.isPublished == true) saveButtonEnabled.value == true
        else data?.title.isNullOrEmpty() == false &&
                (!data?.children.isNullOrEmpty() || !data?.groups.isNullOrEmpty())
    }

    /**
     * The loading flag is raised before the request and cleared in the callback, before failure or
     * success is dispatched.
     */
    init {
        loadingState.value = true
        getCalendarEventByIdUseCase.execute(
            GetCalendarEventByIdUseCase.Params(
                calendarEventId,
                occurrenceStartDate,
                occurrenceEndDate
            )
        ) {
            loadingState.value = false
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    /**
     * The loaded event becomes the baseline read through eventDetail, and eventData starts from a
     * fresh CalendarEventData. Each loaded group is reduced to a Group holding only its id and
     * name before going to the participants manager.
     */
    private fun handleSuccess(calendarEventInfo: CalendarEventFullInfo) {
        eventDetail.value = calendarEventInfo
        eventData.value = CalendarEventData()
        participantsManager.apply {
            receiverChildren.value = calendarEventInfo.children
            selectedGroups.value = calendarEventInfo.groups.map { Group(it.id, it.name) }
        }
    }

    /**
     * Does nothing until the event has loaded. The delete targets only this occurrence, identified
     * by id, version, start and stop date. On success it sets calendarManager.errorLiveData to
     * Event(true) and posts the close event.
     */
    override fun deleteCalendarEvent(deleteAfterEvent: Boolean) {
        eventDetail.value?.let {
            deleteCalendarEventUseCase.execute(
                DeleteCalendarEventUseCase.Params(
                    CalendarEventDeleteData(
                        it.id,
                        it.version,
                        it.startDate,
                        it.stopDate
                    ),
                    CalendarEventChangeType.ONLY_THIS,
                    deleteAfterEvent
                )
            ) { response ->
                when (response) {
                    is Either.Left -> handleFailure(response.value)
                    is Either.Right -> {
                        calendarManager.errorLiveData.value = Event(true)
                        closeEvent.postValue(Event(Unit))
                    }
                }
            }
        }
    }

    override fun getPublishButtonEnabled() = publishButtonEnabled

    override fun getSaveButtonEnabled() = saveButtonEnabled

    /**
     * The branch depends on whether the form's event is already published and whether the loaded
     * event repeats. A published employee event kept as employees-only saves with no sheet. Other
     * published events show the UPDATE sheet. An unpublished event saves directly when it is
     * employees-only and shows the CREATE sheet when guardians are included. Any other or null
     * participants type does nothing.
     */
    override fun onPublishClicked() {
        eventData.apply {
            this.value?.shouldPublish = true
            // The flag is changed inside the existing object, so the value is reassigned to make
            // observers of eventData see it.
            this.value = this.value
        }
        // Repetition is taken from the loaded event, not from the form, so the repeat sheet
        // appears even if the form's repeat type was changed.
        val isRepeatingEvent = eventDetail.value?.repeatOptions != null
        val messageType = getBottomSheetMessageType()

        if (calendarEvent.value?.isPublished == true) {
            Timber.e("Calendar Event: Update")
            if (isRepeatingEvent) {
                repeatBottomSheet.value = Event(ManageBottomSheetType.UPDATE to messageType)
            } else {
                if (
                    calendarEvent.value?.participantsType == CalendarEventParticipantsType.ONLY_EMPLOYEES &&
                    eventDetail.value?.type == CalendarItemType.EMPLOYEE_EVENT
                ) {
                    saveCalendarEvent()
                } else {
                    bottomSheetLiveData.value = Event(ManageBottomSheetType.UPDATE to messageType)
                }
            }
        } else {
            Timber.e("Calendar Event: Publish")
            if (isRepeatingEvent) {
                repeatBottomSheet.value = Event(ManageBottomSheetType.CREATE to messageType)
            } else {
                calendarEvent.value?.participantsType?.let {
                    when (it) {
                        CalendarEventParticipantsType.ONLY_EMPLOYEES -> saveCalendarEvent()
                        CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS -> {
                            bottomSheetLiveData.value = Event(ManageBottomSheetType.CREATE to messageType)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Marks the form as a draft, then either asks through the repeat sheet which occurrences to
     * update or saves directly.
     */
    override fun onSaveDraftClicked() {
        Timber.e("Calendar Event: Update draft")
        eventData.apply {
            this.value?.shouldPublish = false
            this.value = this.value
        }
        val messageType = getBottomSheetMessageType()
        if (eventDetail.value?.repeatOptions != null) {
            repeatBottomSheet.value = Event(ManageBottomSheetType.UPDATE to messageType)
        } else {
            saveCalendarEvent()
        }
    }

    override fun publishEvent() {
        saveCalendarEvent()
    }

    override val currentDate get() = calendarManager.currentDate

    /**
     * With a changed, valid form it sends the invitation using the loaded event's start and stop
     * dates, with an empty string when these are missing. Otherwise the event goes to deleteEvent.
     * The close event is posted after either branch, and also when calendarEvent has no value.
     */
    override fun saveCalendarEvent() {
        loadingState.value = true
        calendarEvent.value?.let { eventData ->
            if (saveButtonEnabled.value == true) {
                sendInvitation(
                    eventData,
                    eventDetail.value?.startDate.orEmpty(),
                    eventDetail.value?.stopDate.orEmpty()
                )
            } else {
                deleteEvent(eventData)
            }
        }
        closeEvent.postValue(Event(Unit))
    }

    override fun hasUnsavedChanges() = hasReceiverChanges()

    /**
     * Any field change counts first. Otherwise children are compared as whole lists, and groups
     * are compared as ordered id lists. For example, group ids [1, 2] against [2, 1] count as a
     * change.
     */
    fun hasReceiverChanges(): Boolean {
        val eventDetailData = eventDetail.value
        val eventFormData = calendarEvent.value

        return when {
            isEventModified() -> true
            else -> eventDetailData?.children != eventFormData?.children ||
                    eventDetailData?.groups?.map { it.id } != eventFormData?.groups?.map { it.id }
        }
    }

    /**
     * The event type decides first. An employee event opened to guardians, or a guardian event
     * narrowed to employees, returns at once. Otherwise the result combines field changes with
     * added and removed child ids. For example, loaded ids [a, b] and form ids [b, c] with no
     * field change give MESSAGE_NEW_REMOVED_UPDATE.
     */
    fun getBottomSheetMessageType(): ManageBottomSheetMessageType {
        val eventDetailData = eventDetail.value
        val eventFormData = calendarEvent.value

        if (eventDetailData?.type == CalendarItemType.EMPLOYEE_EVENT) {
            if (eventFormData?.participantsType == CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS) {
                return ManageBottomSheetMessageType.MESSAGE_PUBLISH
            }
        }
        if (eventDetailData?.type == CalendarItemType.EVENT) {
            if (eventFormData?.participantsType == CalendarEventParticipantsType.ONLY_EMPLOYEES) {
                return ManageBottomSheetMessageType.MESSAGE_REMOVED_CANCELLATION
            }
        }

        val existingChildIds = eventDetailData?.children?.map {
            it.id
        }?.toMutableList() ?: mutableListOf()

        val updatedChildIds = eventFormData?.children?.map {
            it.id
        }?.toMutableList() ?: mutableListOf()

        // An empty form list can never count as adding children, and an empty loaded list can
        // never count as removing them.
        val newChildren =
            updatedChildIds.isNotEmpty() && updatedChildIds.any { !existingChildIds.contains(it) }
        val removedChildren =
            existingChildIds.isNotEmpty() && existingChildIds.any { !updatedChildIds.contains(it) }

        val isEventModified = isEventModified()

        return when {
            isEventModified && newChildren && removedChildren -> ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_REMOVED_UPDATE
            isEventModified && newChildren -> ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_UPDATE
            isEventModified && removedChildren -> ManageBottomSheetMessageType.MESSAGE_EXISTING_REMOVED_UPDATE
            newChildren && removedChildren -> ManageBottomSheetMessageType.MESSAGE_NEW_REMOVED_UPDATE
            newChildren -> ManageBottomSheetMessageType.MESSAGE_NEW_UPDATE
            removedChildren -> ManageBottomSheetMessageType.MESSAGE_REMOVED_CANCELLATION
            else -> ManageBottomSheetMessageType.MESSAGE_EXISTING_UPDATE
        }
    }

    /**
     * Title, description, start, stop, the all-day flag, repeat type, repeat end and attachments
     * are compared by equality. Any difference counts as a modification.
     */
    fun isEventModified(): Boolean {
        val eventDetailData = eventDetail.value
        val eventFormData = calendarEvent.value
        // For all-day events the stored stop is moved back one day before comparing. A stored stop
        // on the 11th therefore matches a form stop on the 10th.
        val stopDateTimeForAllDays = if (eventDetailData?.isAllDay == true) {
            eventDetailData?.stopDateTime?.minusDays(1)
        } else {
            eventDetailData?.stopDateTime
        }
        return when {
            eventDetailData?.title != eventFormData?.title ||
                    eventDetailData?.description != eventFormData?.description ||
                    eventDetailData?.startDateTime != eventFormData?.startDateLdt ||
                    stopDateTimeForAllDays != eventFormData?.stopDateLdt ||
                    eventDetailData?.isAllDay != eventFormData?.isAllDay ||
                    eventDetailData?.repeatOptions?.repeatType != eventFormData?.repeatType ||
                    eventDetailData?.repeatOptions?.untilDateTime != eventFormData?.repeatUntilDateTime ||
                    eventDetailData?.attachments != eventFormData?.attachments
            -> true
            else -> false
        }
    }

    /**
     * This and the remaining members forward directly to calendarManager, so they share its state
     * and LiveData instances instead of holding their own.
     */
    override fun refresh() {
        calendarManager.refresh()
    }

    override val selectedDateLiveData get() = calendarManager.selectedDateLiveData

    override val viewTypeLiveData get() = calendarManager.viewTypeLiveData

    override val eventsLiveData get() = calendarManager.eventsLiveData

    override val viewType get() = calendarManager.viewType

    override val loadingLiveData get() = calendarManager.loadingLiveData

    override val errorLiveData get() = calendarManager.errorLiveData

    override fun isMonthView(): Boolean = calendarManager.isMonthView()

    override val titleLiveData get() = calendarManager.titleLiveData
}
