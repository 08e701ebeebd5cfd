/*
 * Backs the shared create/edit screen for calendar events. It keeps the saved event (eventInfo)
 * and the user's pending edits (eventData) as separate LiveData, and calendarEvent merges them
 * with edits taking priority. From the merged value, items derives the flat list the screen
 * renders. UI callbacks change eventData, or the repeatHeader open flags, by mutating the current
 * value and assigning it back so the combined values recompute. Subclasses must give eventData a
 * value before any edit sticks, and they provide saving, publishing and change tracking.
 * Participant state and background work are forwarded to the injected participants manager and
 * work manager helper.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.manage

import android.net.Uri
import android.text.Editable
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.impl.e
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Group
import com.torrinex.mykindergartenemployee.model.domain.KindergartenYearPeriod
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventRepeatOptionsType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventType
import com.torrinex.mykindergartenemployee.model.type.CalendarItemType
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventParticipantsManager
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarEventWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventData
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatUntilItem
import com.torrinex.mykindergartenemployee.ui.calendar.model.SelectCalendarRepeatOptionsTypeItem
import com.torrinex.mykindergartenemployee.ui.shared.listeners.ManageAttachmentListener
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.settings.GetKindergartenYearPeriodUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber

/**
 * Subclasses must set eventInfo and/or eventData, and implement the abstract save, publish and
 * unsaved-change hooks.
 */
abstract class BaseManageCalendarEventViewModel(
    kindergartenYearPeriodUseCase: GetKindergartenYearPeriodUseCase,
    protected val participantsManager: CalendarEventParticipantsManager,
    private val workManagerHelper: CalendarEventWorkManagerHelper,
    private val attachmentTypeUseCase: GetAttachmentTypeUseCase,
    private val localAttachmentTypeUseCase: GetLocalAttachmentTypeUseCase,
    private val fileStorageManager: FileStorageManager,
    protected val resourceProvider: ResourceProvider,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ManageCalendarListener,
    ManageAttachmentListener, CalendarEventParticipantsManager by participantsManager,
    CalendarEventWorkManagerHelper by workManagerHelper {

    /**
     * Stays null until the init request succeeds; the repeat-until default in
     * onRepeatOptionChanged reads its end.
     */
    protected var kindergartenYearPeriod: KindergartenYearPeriod? = null

    val pendingRequests = MutableLiveData<Any>()

    // Event
    val datePickerEvent = MutableLiveData<Event<Pair<CalendarEventData, DatePickerType>>>()
    /**
     * One-shot events for the view, each wrapped in Event so a handler consumes it once.
     */
    val participantsEvent = MutableLiveData<Event<CalendarEventParticipantsType>>()
    val optionsEvent = MutableLiveData<Any>()
    val dialogEvent = MutableLiveData<Any>()
    val addAttachmentEvent = MutableLiveData<Event<Unit>>()
    val attachmentClickEvent = MutableLiveData<Event<Pair<AttachmentType?, Attachment>>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    // Sheets asking whether to notify the participants, and which occurrences a change covers
    val bottomSheetLiveData = MutableLiveData<Event<Pair<ManageBottomSheetType, ManageBottomSheetMessageType>>>()
    val repeatBottomSheet = MutableLiveData<Event<Pair<ManageBottomSheetType, ManageBottomSheetMessageType>>>()

    // Options
    private val repeatOptionTypes = listOf(
        CalendarEventRepeatOptionsType.NO_REPEAT,
        CalendarEventRepeatOptionsType.WEEKDAYS,
        CalendarEventRepeatOptionsType.WEEKLY,
        CalendarEventRepeatOptionsType.MONTHLY,
        CalendarEventRepeatOptionsType.YEARLY,
    )

    // Store event info and event data separately
    val eventInfo = MutableLiveData<CalendarEventFullInfo?>()
    val eventData = MutableLiveData<CalendarEventData?>()
    /**
     * Only the two open flags of this header are read by items; the repeat type and date text
     * shown come from the merged event.
     */
    private val repeatHeader = MutableLiveData(
        CalendarRepeatOptionsSpinnerHeaderItem(
            CalendarEventRepeatOptionsType.NO_REPEAT,
            null,
            false,
            false
        )
    )
    /**
     * Holds the saved attachments the user has removed (ids without the temp prefix), so
     * calendarEvent can drop them from the saved event's list.
     */
    private val tempAttachments = mutableListOf<Attachment>()

    /**
     * Field by field, a value from eventData wins and a value from eventInfo is the fallback. The
     * exceptions are that type is always ACTIVITY and isPublished comes only from the saved event.
     */
    val calendarEvent = CombinedLiveData(eventInfo, eventData) { info, data ->
        val eventParticipantsType =
            if (info?.type == CalendarItemType.EMPLOYEE_EVENT)
                // Saved employee events default to employees only; everything else, including
                // having no saved event, defaults to employees and guardians.
                CalendarEventParticipantsType.ONLY_EMPLOYEES
            else
                CalendarEventParticipantsType.BOTH_EMPLOYEES_AND_GUARDIANS

        // The list is copied to a mutable one so pending attachments can be appended without
        // touching the saved event.
        val infoAttachments = info?.attachments?.toMutableList()
        val dataAttachments = data?.attachments
        // Attachments removed from the saved event are left out
        val unsavedAttachments = if (infoAttachments != null) {
            if (dataAttachments != null) {
                infoAttachments.addAll(dataAttachments)
                infoAttachments
            } else {
                infoAttachments
            }
        } else {
            dataAttachments
        }?.filter { attachment ->
            tempAttachments.map { it.id }.contains(attachment.id).not()
        }?.toMutableList()

        // Example: 2 saved attachments plus 2 added, with 1 saved one removed, gives 3 kept, and
        // take(3) then passes all 3. With 5, only the first 3 in list order reach the screen.
        CalendarEventData(
            id = data?.id ?: info?.id,
            version = data?.version ?: info?.version,
            type = CalendarEventType.ACTIVITY,
            participantsType = data?.participantsType ?: eventParticipantsType,
            title = data?.title ?: info?.title,
            description = data?.description ?: info?.description,
            isAllDay = data?.isAllDay ?: info?.isAllDay,
            isPublished = info?.isPublished,
            shouldPublish = data?.shouldPublish ?: false,
            data?.sendNotifications ?: false,
            startDateLdt = data?.startDateLdt ?: info?.startDateTime,
            stopDateLdt = data?.stopDateLdt ?: if (info?.isAllDay == true) {
                // For a saved all-day event, the stop date is shown one day earlier than the
                // stored stop time; edited values in eventData are used as is.
                info.stopDateTime?.minusDays(1)
            } else {
                info?.stopDateTime
            },
            groups = data?.groups ?: info?.groups?.map { Group(it.id, it.name) },
            children = data?.children ?: info?.children,
            repeatType = data?.repeatType ?: info?.repeatOptions?.repeatType,
            repeatUntil = data?.repeatUntil ?: info?.repeatOptions?.until,
            changeType = data?.changeType ?: CalendarEventChangeType.ALL,
            attachments = unsavedAttachments?.take(3)
        )
    }

    /**
     * A null value counts as not loading in both combinations below.
     */
    private val kindergartenLoading = MutableLiveData<Boolean?>()
    private val attachmentLoading = MutableLiveData<Boolean?>()

    /**
     * True while either the year-period request or an attachment lookup is running; displayView is
     * its exact inverse.
     */
    val loading =
        CombinedLiveData(kindergartenLoading, attachmentLoading) { a, b -> a == true || b == true }
    val displayView =
        CombinedLiveData(kindergartenLoading, attachmentLoading) { a, b -> a != true && b != true }

    /**
     * Builds the rows in this order: the event card, its attachments, the date row, the repeat
     * header, the repeat option rows and the repeat-until row. Nothing is emitted while the merged
     * event is null.
     */
    val items =
        CombinedLiveData(calendarEvent, repeatHeader) { event, repeatOptionsSpinnerHeader ->
            mutableListOf<Any>().also {
                if (event != null) {
                    it.add(event)
                    event.attachments?.let { attachments ->
                        it.addAll(attachments)
                    }

                    it.add(ContentDateItem(event))
                    val repeatType =
                        event.repeatType ?: CalendarEventRepeatOptionsType.NO_REPEAT
                    it.add(
                        CalendarRepeatOptionsSpinnerHeaderItem(
                            repeatType,
                            event.startDateTimeText,
                            repeatOptionsSpinnerHeader?.wasCardOpened
                                ?: false,
                            repeatOptionsSpinnerHeader?.isCardOpened
                                ?: false
                        )
                    )
                    // Marks the option matching the event's repeat type, or NO_REPEAT when none is
                    // set. Only the last option (YEARLY) gets the bottom background, which closes
                    // the card visually.
                    val items = repeatOptionTypes.map { type ->
                        SelectCalendarRepeatOptionsTypeItem(
                            type,
                            type == event.repeatType || (event.repeatType == null && type == CalendarEventRepeatOptionsType.NO_REPEAT),
                            event.startDateTimeText,
                            if (repeatOptionTypes.indexOf(type) == repeatOptionTypes.size - 1) ItemBackgroundType.BOTTOM else ItemBackgroundType.MIDDLE
                        )
                    }
                    // Option rows are listed only while the header card is open, so toggling
                    // isCardOpened expands or collapses them.
                    if (repeatOptionsSpinnerHeader?.isCardOpened == true) {
                        it.addAll(items)
                    }
                    // A null repeat type also passes this check, so an until row appears whenever
                    // repeatUntil is set and the type is not NO_REPEAT.
                    if (event.repeatType != CalendarEventRepeatOptionsType.NO_REPEAT) {
                        event.repeatUntil?.let { repeatUntil ->
                            it.add(
                                CalendarRepeatUntilItem(
                                    repeatUntil
                                )
                            )
                        }
                    }
                }
            }
        }

    /**
     * Posts the shared reload event.
     */
    val retryAction: () -> Unit = { reloadEvent().value = Event(Unit) }

    val itemBinding = e(24, this)

    /**
     * Fetches the kindergarten year period once per view model, with kindergartenLoading on until
     * the callback runs.
     */
    init {
        kindergartenLoading.value = true
        // The current time in the CET zone is sent as an ISO local date-time string, without zone
        // or offset.
        val date = LocalDateTime.now(ZoneId.of("CET"))
        kindergartenYearPeriodUseCase(GetKindergartenYearPeriodUseCase.Params(date.toString())) { result ->
            kindergartenLoading.value = false
            when (result) {
                is Either.Left -> handleFailure(result.a)
                is Either.Right -> kindergartenYearPeriod = result.b
            }
        }
    }

    /**
     * The base loading state is the combined loading flag, so both sources drive the shared
     * progress indicator.
     */
    override val loadingState: MutableLiveData<Boolean> get() {
        return loading
    }

    /**
     * Routes every failure into the error delegate's one-shot failure event.
     */
    override fun handleFailure(failure: Failure) {
        errorDelegate.failureEvent().value = Event(failure)
    }

    /**
     * Ends the loading started by onAttachmentClick and hands the resolved type and attachment to
     * the view. The type may be null.
     */
    private fun onAttachmentTypeSelected(type: AttachmentType?, attachment: Attachment) {
        Timber.e("Calendar: Attachment (${type?.mimeType})")
        loading.value = false
        attachmentClickEvent.value = Event(type to attachment)
    }

    /**
     * Forwards reads and writes straight to the participants manager, so both views of the type
     * stay in step.
     */
    override var participantsType: CalendarEventParticipantsType
        get() = participantsManager.participantsType
        set(value) {
            participantsManager.participantsType = value
        }
    override val units get() = participantsManager.units
    override val children get() = participantsManager.children
    override val activityGroups get() = participantsManager.activityGroups
    override val receiverChildren get() = participantsManager.receiverChildren
    override val selectedGroups get() = participantsManager.selectedGroups
    override val receiverList get() = participantsManager.receiverList

    abstract fun getSaveButtonEnabled(): LiveData<Boolean>

    abstract fun getPublishButtonEnabled(): LiveData<Boolean>

    /**
     * Forwards saving to the work manager helper; deleteEvent and sendInvitation follow the same
     * pattern.
     */
    override fun saveEvent(data: CalendarEventData) {
        workManagerHelper.saveEvent(data)
    }

    override fun deleteEvent(data: CalendarEventData) {
        workManagerHelper.deleteEvent(data)
    }

    abstract fun onPublishClicked()

    override fun sendInvitation(data: CalendarEventData, subject: String, message: String) {
        workManagerHelper.sendInvitation(data, subject, message)
    }


    /**
     * Edits mutate the current eventData in place and reassign it, which triggers calendarEvent to
     * recompute. If eventData is null, the edit is dropped.
     */
    override fun onTitleChanged(value: Editable) {
        eventData.value = eventData.value?.apply {
            title = value.toString()
        }
    }

    override fun onDescriptionChanged(value: Editable) {
        eventData.value = eventData.value?.apply {
            description = value.toString()
        }
    }

    override fun onAllDayChanged(value: Boolean) {
        Timber.e("Calendar Event: All day $value")
        eventData.value = eventData.value?.apply {
            isAllDay = value
        }
    }

    override fun onRepeatToggled(value: Boolean) {
        if (value) {
            Timber.e("Calendar Event: Title")
        }
    }

    override fun onReminderToggled(value: Boolean) {
        if (value) {
            Timber.e("Calendar Event: Description")
        }
    }

    /**
     * Flips the open flag and reassigns repeatHeader so items recomputes and shows or hides the
     * option rows.
     */
    override fun onRepeatHeaderSelected(repeatOptionsSpinnerHeader: CalendarRepeatOptionsSpinnerHeaderItem) {
        Timber.e("Calendar Event: Repeat type expand: ${repeatOptionsSpinnerHeader.isCardOpened.not()}")
        repeatHeader.value = repeatHeader.value?.apply {
            isCardOpened = !isCardOpened
        }
    }

    /**
     * Sets the chosen repeat type on the pending edits.
     */
    override fun onRepeatOptionChanged(repeatOptionsType: CalendarEventRepeatOptionsType) {
        Timber.e("Calendar Event: Repeat type $repeatOptionsType")
        eventData.value = eventData.value?.apply {
            repeatType = repeatOptionsType
            // When the merged event has no until date yet, it defaults to the year period end. If
            // that period never loaded, it stays null.
            if (calendarEvent.value?.repeatUntil == null) {
                repeatUntil = kindergartenYearPeriod?.to
            }
        }
        // Flips the card flag, which closes the option list once an option is picked from the open
        // card.
        repeatHeader.value = repeatHeader.value?.apply {
            isCardOpened = !isCardOpened
        }
    }

    /**
     * Syncs the manager's participants type with the merged event, falling back to employees only,
     * then asks the view to open the participants picker with that type.
     */
    override fun onStartDateClicked() {
        Timber.e("Calendar Event: Select participants")
        participantsType = calendarEvent.value?.participantsType
            ?: CalendarEventParticipantsType.ONLY_EMPLOYEES
        participantsEvent.value = Event(participantsManager.participantsType)
    }

    /**
     * Opens the start date picker for the merged event; nothing happens while calendarEvent is
     * null.
     */
    override fun onEndDateClicked() {
        Timber.e("Calendar Event: From")
        calendarEvent.value?.let {
            datePickerEvent.value = Event(it to DatePickerType.START)
        }
    }

    /**
     * Opens the stop date picker for the merged event.
     */
    override fun onStartTimeClicked() {
        Timber.e("Calendar Event: To")
        calendarEvent.value?.let {
            datePickerEvent.value = Event(it to DatePickerType.STOP_DATE)
        }
    }

    /**
     * Asks the view to start adding an attachment; the chosen file comes back through
     * addTempAttachment.
     */
    override fun onEndTimeClicked() {
        Timber.e("Calendar: Add Attachment")
        addAttachmentEvent.value = Event(Unit)
    }

    /**
     * Opens the repeat end date picker, whose result arrives in setPickedDate as REPEAT_END_DATE.
     */
    override fun onSaveClicked() {
        Timber.e("Calendar Event: Until")
        calendarEvent.value?.let {
            datePickerEvent.value = Event(it to DatePickerType.REPEAT_END_DATE)
        }
    }

    abstract fun onSaveDraftClicked()

    abstract fun publishEvent()

    abstract fun saveCalendarEvent()

    abstract fun hasUnsavedChanges(): Boolean

    // Only a saved event can be deleted, which the edit screen does
    open fun deleteCalendarEvent(sendNotifications: Boolean) = Unit

    /**
     * Loading stays on until onAttachmentTypeSelected or the failure branch turns it off.
     */
    override fun onAttachmentClick(attachment: Attachment) {
        loading.value = true
        // http and https URLs are resolved by the remote type lookup; any other string is parsed
        // as a local Uri.
        if (URLUtil.isNetworkUrl(attachment.url)) {
            attachmentTypeUseCase(GetAttachmentTypeUseCase.Params(attachment.url)) {
                it.fold(
                    { failure -> loading.value = false; handleFailure(failure) },
                    { type -> onAttachmentTypeSelected(type, attachment) })
            }
        } else {
            // Local attachments keep their content Uri string as the url, as stored by
            // addTempAttachment.
            val uri = Uri.parse(attachment.url)
            localAttachmentTypeUseCase(GetLocalAttachmentTypeUseCase.Params(uri)) {
                it.fold(
                    { failure -> loading.value = false; handleFailure(failure) },
                    { type -> onAttachmentTypeSelected(type, attachment) })
            }
        }
    }

    /**
     * Handles saved and newly added attachments differently, based on the id prefix.
     */
    override fun onAttachmentRemove(attachment: Attachment) {
        Timber.e("Calendar: Remove Attachment")

        // Saved attachments are recorded so calendarEvent filters them out of the saved event's
        // list. Local temp files are deleted from storage instead.
        if (!attachment.id.startsWith("temp"))
            tempAttachments.add(attachment)
        else
            fileStorageManager.deleteImage(attachment.url)

        // Also drops the attachment from the pending list. This covers temp attachments, and
        // reassigning the value recomputes the merged event.
        eventData.value =
            eventData.value.apply {
                this?.attachments = this?.attachments?.filter { it.id != attachment.id }
            }
    }

    /**
     * The id uses the same temp prefix that onAttachmentRemove checks, marking the attachment as
     * local and unsaved.
     */
    fun addTempAttachment(uri: Uri, fileName: String) {
        val attachmentId = "temp_${System.currentTimeMillis()}"
        val attachment = Attachment(attachmentId, fileName, uri.toString())

        // Sets an empty list without notifying observers, so the append below has a list to copy.
        // The reassignment after it is the one observers see.
        if (eventData.value?.attachments == null) {
            eventData.value?.attachments = emptyList()
        }
        eventData.value = eventData.value?.apply {
            attachments = attachments?.toMutableList()?.apply {
                add(attachment)
            }
        }
    }

    /**
     * Applies a picked date to the field matching the picker that produced it; a null date clears
     * that field.
     */
    fun setPickedDate(date: LocalDateTime?, datePickerType: DatePickerType) {
        when (datePickerType) {
            DatePickerType.START -> {
                eventData.value = eventData.value?.apply {
                    startDateLdt = date
                    // Example: with a stop of 10:00 and a new start of 11:00, the stop is moved to
                    // 11:00, so the range never ends before it begins. The check reads the merged
                    // value as it was before this edit.
                    if (calendarEvent.value?.stopDateLdt?.isBefore(startDateLdt) == true) {
                        stopDateLdt = startDateLdt
                    }
                }
            }
            DatePickerType.STOP_DATE -> {
                eventData.value = eventData.value?.apply {
                    stopDateLdt = date
                }
            }
            DatePickerType.REPEAT_END_DATE -> {
                eventData.value = eventData.value?.apply {
                    // The repeat end is stored as an ISO local string, the same form the saved
                    // event's repeatOptions.until provides.
                    repeatUntil = date?.let { DateUtils.toIsoLocalString(it) }
                }
            }
        }
    }

    /**
     * Reacts only to a real change of audience, and then clears everything chosen for the previous
     * one.
     */
    override fun onParticipantsChanged(participantsType: CalendarEventParticipantsType) {
        Timber.e("Calendar Event: Type $participantsType")
        // Groups and children picked for the old audience are emptied in the pending edits.
        if (eventData.value?.participantsType != participantsType) {
            eventData.value = eventData.value?.apply {
                this.participantsType = participantsType
                this.groups = emptyList()
                this.children = emptyList()
            }
            // The manager's selections are reset as well, so the picker does not offer the earlier
            // choices again.
            participantsManager.receiverChildren.value = null
            participantsManager.selectedGroups.value = null
        }
    }
}
