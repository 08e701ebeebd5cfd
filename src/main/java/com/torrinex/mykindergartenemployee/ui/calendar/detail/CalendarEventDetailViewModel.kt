/*
 * Loads one occurrence of a calendar event for the detail screen and turns the user's actions
 * there into Event values on LiveData for the screen to observe. Loading starts in init, so the
 * event id and occurrence dates are fixed at construction. A successful load fills
 * calendarEventInfo, which items maps into the event followed by its attachments. Taps on
 * attachments and participants, back presses and deletion each go through a use case or a LiveData
 * emission, and use case failures go to handleFailure. Every CalendarManager member is delegated
 * to the injected calendarManager.
 */
package com.torrinex.mykindergartenemployee.ui.calendar.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.impl.e
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.domain.CalendarEventFullInfo
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.model.type.CalendarEventChangeType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.shared.utils.ResourceProvider
import com.torrinex.mykindergartenemployee.ui.calendar.helpers.CalendarManager
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEventDeleteData
import com.torrinex.mykindergartenemployee.ui.shared.listeners.AttachmentClickListener
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.DeleteCalendarEventUseCase
import com.torrinex.mykindergartenemployee.usecase.calendar.GetCalendarEventByIdUseCase
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

/**
 * occurrenceEndDate, getCalendarEventByIdUseCase and the three delegates are plain parameters used
 * only during construction; the others are kept as properties.
 */
class CalendarEventDetailViewModel(
    private val eventId: String,
    private val occurrenceStartDate: String,
    occurrenceEndDate: String,
    private val resourceProvider: ResourceProvider,
    private val calendarManager: CalendarManager,
    getCalendarEventByIdUseCase: GetCalendarEventByIdUseCase,
    private val deleteCalendarEventUseCase: DeleteCalendarEventUseCase,
    private val attachmentTypeUseCase: GetAttachmentTypeUseCase,
    private val inAppReviewManager: InAppReviewManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(
    authDelegate,
    dataNavigationDelegate,
    errorDelegate
), CalendarEventDetailListener, AttachmentClickListener, CalendarManager by calendarManager {

    /**
     * Emitted only after the delete use case reports success.
     */
    val eventDeleted: MutableLiveData<Event<Unit>> = MutableLiveData()
    val loadFinished: MutableLiveData<Event<Pair<ManageBottomSheetType, ManageBottomSheetMessageType>>> = MutableLiveData()
    val deleteRequested: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Carries eventId paired with the occurrence start date, the shape
     * actionOpenAttachedParticipantsList takes; the end date is not passed on.
     */
    val participantsEvent: MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
    /**
     * The attachment type may be null when the type use case resolves none, while the attachment
     * itself is always present.
     */
    val attachmentEvent: MutableLiveData<Event<Pair<AttachmentType?, Attachment>>> =
        MutableLiveData()

    /**
     * Stays null until the first successful load, and both items and deleteCalendarEvent depend on
     * that.
     */
    val calendarEventInfo = MutableLiveData<CalendarEventFullInfo>()

    val itemBinding = e(21, this)

    /**
     * Formats the event's dates and repeat options in the detail row.
     */
    val dateFormatter: ResourceProvider
        get() = resourceProvider

    // The event itself followed by its attachments
    val items: LiveData<List<Any>> = calendarEventInfo.map {
        // For an event with two attachments this yields three items, with the event at index 0 and
        // the attachments at 1 and 2.
        mutableListOf<Any>().apply {
            // The !! throws if calendarEventInfo is ever set to null.
            add(it!!)
            addAll(it.attachments)
        }
    }

    init {
        // Loading is switched on before the request, and handleResponse switches it off on
        // success.
        loadingState.value = true
        getCalendarEventByIdUseCase(
            GetCalendarEventByIdUseCase.Params(
                eventId,
                occurrenceStartDate,
                occurrenceEndDate
            )
        ) {
            // fold sends a Left to handleFailure and a Right to handleResponse.
            it.fold(
                ::handleFailure,
                ::handleResponse
            )
        }
    }

    fun onBackPressed(screenName: String) {
        Timber.e("$screenName: Back")
        // The screen name is both logged and posted to reviewRequestEvent(), so observers learn
        // which screen was left.
        reviewRequestEvent().value = Event(screenName)
    }

    override fun onParticipantsClick() {
        Timber.e("Calendar Event Detail: Participants")
        participantsEvent.value = Event(eventId to occurrenceStartDate)
    }

    override fun onAttachmentClick(attachment: Attachment) {
        // Loading stays on while the attachment's URL is resolved to a type. On success it is
        // cleared before attachmentEvent fires; a failure goes to handleFailure instead.
        loadingState.value = true
        attachmentTypeUseCase(GetAttachmentTypeUseCase.Params(attachment.url)) {
            it.fold(
                ::handleFailure
            ) { type ->
                Timber.e("Calendar Event Detail: Attachment (${type?.name})")
                loadingState.value = false
                attachmentEvent.value = Event(type to attachment)
            }
        }
    }

    private fun handleResponse(event: CalendarEventFullInfo) {
        loadingState.value = false
        calendarEventInfo.value = event
        // Runs after each successful load, including the first one started from init.
        inAppReviewManager.ensureReviewPromptShown()
    }

    fun deleteCalendarEvent(sendNotification: Boolean) {
        // Does nothing if the event has not loaded yet, because there is then no id or version to
        // send.
        calendarEventInfo.value?.let {
            // Deletes only this occurrence, using the loaded event's id, version, start and stop
            // dates, and passes sendNotification through unchanged.
            deleteCalendarEventUseCase(
                DeleteCalendarEventUseCase.Params(
                    CalendarEventDeleteData(it.id, it.version, it.startDate, it.stopDate),
                    CalendarEventChangeType.ONLY_THIS,
                    sendNotification
                )
            ) { either ->
                when (either) {
                    is Either.Left -> handleFailure(either.a)
                    is Either.Right -> {
                        calendarManager.errorLiveData.value = Event(true)
                        // eventDeleted fires only on a Right; a Left goes to handleFailure and
                        // emits nothing here.
                        eventDeleted.value = Event(Unit)
                    }
                }
            }
        }
    }
}
