/*
 * Drives the announcement edit screen. It loads one announcement by id and keeps that copy in
 * announcementFullInfo as the baseline, then compares the user's working copy in announcement
 * against it to enable saving and to decide what publishing does. AnnouncementManager calls are
 * forwarded to the injected announcementManager, while shared LiveData such as loadingState,
 * saveEvent and publishEvent come from the base class. setSending, isFormValid and onPublish
 * depend on the load in init having finished; before that, setSending does nothing and the
 * comparisons run against null.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.type.AnnouncementStatusType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils

class EditAnnouncementViewModel(
    announcementId: String,
    private val announcementManager: AnnouncementManager,
    private val deleteAnnouncementUseCase: DeleteAnnouncementUseCase,
    receiversManager: AnnouncementReceiversManager,
    workManagerHelper: AnnouncementWorkManagerHelper,
    getAnnouncementUseCase: GetAnnouncementUseCase,
    getAttachmentTypeUseCase: GetAttachmentTypeUseCase,
    getLocalAttachmentTypeUseCase: GetLocalAttachmentTypeUseCase,
    fileStorageManager: FileStorageManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageAnnouncementViewModel(
    receiversManager,
    workManagerHelper,
    getAttachmentTypeUseCase,
    getLocalAttachmentTypeUseCase,
    fileStorageManager,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
), AnnouncementManager by announcementManager {
    /**
     * Enabled only when title and content are non-blank, at least one receiver is set and
     * isFormValid reports a change. It is recomputed only when announcement emits, not when the
     * loaded baseline changes.
     */
    val saveButtonEnabled = announcement.map {
        !it?.title.isNullOrBlank() && !it?.content.isNullOrBlank() && !it?.receivers.isNullOrEmpty() && isFormValid()
    }

    /**
     * Loads the announcement being edited.
     */
    init {
        loadingState.value = true
        getAnnouncementUseCase.execute(GetAnnouncementUseCase.Params(announcementId)) {
            it.fold(
                ::handleFailure
            ) { data ->
                loadingState.value = false
                announcementFullInfo.value = data
                // The form's announcementData is reset on every successful load, and only drafts
                // get a start time prefilled from DateUtils.roundUpToIntervalUtc.
                announcementData.value = when (data.status) {
                    AnnouncementStatusType.DRAFT -> {
                        val dateTimeNextRoundInterval =
                            DateUtils.roundUpToIntervalUtc(30, 10)
                        AnnouncementData().apply { startDateLdt = dateTimeNextRoundInterval }
                    }
                    else -> AnnouncementData()
                }
                receiversManager.selectedIds.value = data.receivers
            }
        }
    }

    override fun setSending(sending: Boolean) {
        // Does nothing until the announcement has loaded. The loaded copy's id and version go to
        // the delete use case together with the flag, and on success both newEvents and saveEvent
        // are posted.
        announcementFullInfo.value?.let { info ->
            val params = DeleteAnnouncementUseCase.Params(info.id, info.version, sending)
            deleteAnnouncementUseCase.execute(params) { result ->
                result.fold(
                    ::handleFailure
                ) {
                    announcementManager.newEvents.postValue(Event(Unit))
                    saveEvent.postValue(Event(Unit))
                }
            }
        }
    }

    override fun getSaveEnabled(): LiveData<Boolean> = saveButtonEnabled

    /**
     * Checks run in order and the first match wins. Publish-now or a changed start time fires
     * publishEvent, and an unpublished announcement is saved as a draft. Only a published one with
     * an unchanged start time reaches the receiver comparison.
     */
    override fun onPublish() {
        if (announcement.value?.publishNow == true
            || announcementFullInfo.value?.startDateTime != announcement.value?.startDateLdt
        ) {
            publishEvent.value = Event(Unit)
            return
        }

        if (announcement.value?.isPublished == false) {
            onSaveDraft()
            return
        }

        // Receivers are compared by id. For example, old ids [a, b] and current [b, c] make isNew
        // true because of c and isRemoved true because of a, so with isFormValid true the message
        // is MESSAGE_NEW_EXISTING_REMOVED_UPDATE.
        val oldIds = announcementFullInfo.value?.receivers?.map { it.id } ?: emptyList()
        val currentList = announcement.value?.receivers?.map { it.id } ?: emptyList()
        val isNew = currentList.any { !oldIds.contains(it) }
        val isRemoved = oldIds.any { !currentList.contains(it) }

        val messageType = when {
            isFormValid() && isNew && isRemoved -> ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_REMOVED_UPDATE
            isFormValid() && isNew -> ManageBottomSheetMessageType.MESSAGE_NEW_EXISTING_UPDATE
            isFormValid() && isRemoved -> ManageBottomSheetMessageType.MESSAGE_EXISTING_REMOVED_UPDATE
            isNew && isRemoved -> ManageBottomSheetMessageType.MESSAGE_NEW_REMOVED_UPDATE
            isNew -> ManageBottomSheetMessageType.MESSAGE_NEW_UPDATE
            isRemoved -> ManageBottomSheetMessageType.MESSAGE_REMOVED_CANCELLATION
            else -> ManageBottomSheetMessageType.MESSAGE_EXISTING_UPDATE
        }

        // The chosen message is sent through attachmentRemoveEvent, paired with the UPDATE sheet
        // type.
        attachmentRemoveEvent.value = Event(Pair(ManageBottomSheetType.UPDATE, messageType))
    }

    override fun onSaveDraft() {
        announcement.value?.let {
            val inEditedStatus = announcementFullInfo.value
            it.title = it.title?.trim()
            it.content = it.content?.trim()
            it.startDateLdt =
                if (announcement.value?.publishNow == true) null else it.startDateLdt
            // Set to true whenever the attachments differ from the loaded copy, which includes the
            // case where nothing was loaded and the working list is non-null.
            it.areAttachmentsChanged = inEditedStatus?.attachments != it.attachments
            // Assigning the same object back makes announcement emit again, so observers such as
            // saveButtonEnabled see the trimmed values.
            announcement.value = it
            scheduleAnnouncement(it)
            saveEvent.postValue(Event(Unit))
        }
    }

    /**
     * Returns true when any compared field differs from the loaded copy or publishNow is set. With
     * nothing loaded and no working copy, every comparison is null against null, so it returns
     * false.
     */
    override fun isFormValid(): Boolean {
        return announcementFullInfo.value?.title != announcement.value?.title ||
                announcementFullInfo.value?.content != announcement.value?.content ||
                announcementFullInfo.value?.startDateTime != announcement.value?.startDateLdt ||
                announcementFullInfo.value?.stopDateTime != announcement.value?.stopDateLdt ||
                announcementFullInfo.value?.receivers != announcement.value?.receivers ||
                announcementFullInfo.value?.attachments != announcement.value?.attachments ||
                announcement.value?.publishNow ?: false
    }
}
