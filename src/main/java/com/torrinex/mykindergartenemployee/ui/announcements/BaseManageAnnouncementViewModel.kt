/*
 * Holds the editable state of an announcement form and turns UI callbacks into state changes and
 * one-shot events. Loaded server data sits in announcementFullInfo and the user's edits sit in
 * announcementData. The announcement property merges the two, and items flattens the result into a
 * list for display. Each edit handler mutates the current AnnouncementData in place and assigns it
 * back, so observers of the merged value fire. Subclasses supply saving, publishing, validation
 * and the save-enabled state, while receiver and work-scheduling calls are forwarded to the
 * injected helpers.
 */
package com.torrinex.mykindergartenemployee.ui.announcements

import android.net.Uri
import android.text.Editable
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.ui.shared.listeners.ManageAttachmentListener
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetMessageType
import com.torrinex.mykindergartenemployee.ui.shared.models.bottomsheets.ManageBottomSheetType
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber
import java.time.LocalDateTime

/**
 * Implements AnnouncementWorkManagerHelper and AnnouncementReceiversManager by delegation, so
 * their members are forwarded to the constructor-injected instances, which are also exposed as
 * public properties.
 */
abstract class BaseManageAnnouncementViewModel(
        val receiversManager: AnnouncementReceiversManager,
        val workManagerHelper: AnnouncementWorkManagerHelper,
        private val getAttachmentTypeUseCase: GetAttachmentTypeUseCase,
        private val getLocalAttachmentTypeUseCase: GetLocalAttachmentTypeUseCase,
        private val fileStorageManager: FileStorageManager,
        authDelegate: AuthDelegate,
        errorDelegate: ErrorDelegate,
        dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ManageAnnouncementListener, ManageAttachmentListener,
        AnnouncementWorkManagerHelper by workManagerHelper, AnnouncementReceiversManager by receiversManager {

    val saveEvent = MutableLiveData<Event<Unit>>()
    val selectReceiversEvent = MutableLiveData<Event<Unit>>()
    /**
     * The Boolean is true when the selector is opened from onFromClick (start date) and false when
     * it is opened from onToClick (end date).
     */
    val openSelectorEvent = MutableLiveData<Event<Pair<AnnouncementData, Boolean>>>()
    val publishEvent = MutableLiveData<Event<Unit>>()
    val attachmentRemoveEvent = MutableLiveData<Event<Pair<ManageBottomSheetType, ManageBottomSheetMessageType>>>()
    val addAttachmentEvent = MutableLiveData<Event<Unit>>()
    val attachmentClickEvent = MutableLiveData<Event<Pair<AttachmentType?, Attachment>>>()

    val announcementFullInfo = MutableLiveData<AnnouncementFullInfo>()
    val announcementData = MutableLiveData<AnnouncementData>()

    // Local edits take precedence over the loaded announcement; removed attachments are filtered out
    val announcement = CombinedLiveData(announcementFullInfo, announcementData) { info, data ->
        val containers = (info?.attachments?.let { ArrayList<Attachment>(it) }
                ?: data?.attachments?.let { ArrayList<Attachment>() })?.apply {
            data?.attachments?.let { attachments -> addAll(attachments) }
        }
        val removedAttachments = data?.removedAttachments ?: mutableListOf()
        // Example: loaded a1 and a2, edited temp1 and temp2, with a1 removed, gives a2, temp1,
        // temp2. At most three attachments are kept.
        val finalAttachments = containers?.filter { container ->
            removedAttachments.none { removed -> removed.id == container.id }
        }?.take(3)
        // Each field prefers the edited value and falls back to the loaded one. The exceptions are
        // isPublished, which comes only from the loaded info, and the flags, which default to
        // false.
        AnnouncementData(
                id = data?.id ?: info?.id,
                version = data?.version ?: info?.version,
                title = data?.title ?: info?.title,
                content = data?.content ?: info?.content,
                startDateLdt = data?.startDateLdt ?: info?.startDateTime,
                stopDateLdt = data?.stopDateLdt ?: info?.stopDateTime,
                isPublished = info?.isPublished ?: false,
                publishNow = data?.publishNow ?: false,
                notifyReceivers = data?.notifyReceivers ?: false,
                areAttachmentsChanged = data?.areAttachmentsChanged ?: false,
                receivers = data?.receivers ?: info?.receivers,
                attachments = finalAttachments,
                removedAttachments = removedAttachments
        )
    }

    /**
     * Builds the display list: the announcement itself first, then each attachment, then a
     * ContentDateItem wrapping the same announcement.
     */
    val items = announcement.map { announcement ->
        mutableListOf<Any>().apply {
            add(announcement)
            announcement.attachments?.let { addAll(it) }
            add(ContentDateItem(announcement))
        }
    }

    val attachmentsListener = AnnouncementCallbacks(0, this)

    override fun onSelectReceiversClick() {
        Timber.e("Announcement: Select receivers")
        selectReceiversEvent.value = Event(Unit)
    }

    override fun onPublishNowChanged(publishNow: Boolean) {
        Timber.e("Announcement: Publish now check: $publishNow")
        // Mutates the current value in place and reassigns it so observers are notified. When no
        // data is set, the value stays null.
        val updated = announcementData.value?.apply {
            this.publishNow = publishNow
        }
        announcementData.value = updated
    }

    fun addLocalAttachment(uri: Uri, fileName: String?) {
        // The temp_ prefix marks the attachment as local, which onAttachmentRemove checks to
        // delete the stored file instead of recording a removal. A null file name becomes empty.
        val container = Attachment(
                id = "temp_${System.currentTimeMillis()}",
                fileName = fileName ?: "",
                url = uri.toString()
        )
        var data = announcementData.value
        // An empty list is set first so toMutableList below yields a list to append to. Without
        // it, a null attachments list would drop the new item. Nothing changes when
        // announcementData has no value.
        if (data?.attachments == null) {
            announcementData.value?.attachments = listOf()
        }
        data = announcementData.value
        announcementData.value = data?.apply {
            this.attachments = (attachments?.toMutableList())?.apply {
                add(container)
            }
        }
    }

    /**
     * For a start date, an end date earlier than midnight of the new start day is moved to that
     * midnight. For example, a start at 10:00 with an end on the previous day leaves the end at
     * 00:00 of the start day. An end date is stored as given.
     */
    fun setDateTime(time: LocalDateTime, isStartDate: Boolean) {
        val updated = announcementData.value?.apply {
            if (isStartDate) {
                var newBeginDate = time
                val endDate = newBeginDate.toLocalDate().atStartOfDay()
                startDateLdt = newBeginDate
                if (this.stopDateLdt?.isBefore(endDate) == true) {
                    stopDateLdt = endDate
                }
            } else {
                stopDateLdt = time
            }
        }
        announcementData.value = updated
    }

    /**
     * Subclass contract: these methods cover the enabled state of saving, the publish and draft
     * actions, form validation and the sending flag.
     */
    abstract fun getSaveEnabled(): LiveData<Boolean>

    abstract fun onPublish()

    abstract fun onSaveDraft()

    abstract fun isFormValid(): Boolean

    abstract fun setSending(sending: Boolean)

    override fun onAttachmentRemove(attachment: Attachment) {
        Timber.e("Announcement: Remove Attachment")
        // Only temp attachments have a local file. Loaded ones go into removedAttachments so the
        // combined announcement keeps hiding them.
        if (attachment.id.contains("temp")) {
            // The url of a temp attachment holds the local Uri string set by addLocalAttachment.
            fileStorageManager.deleteImage(attachment.url)
        } else {
            announcementData.value = announcementData.value?.apply {
                removedAttachments = removedAttachments.apply { add(attachment) }
            }
        }
        // In both cases the attachment is dropped from the edited list, matching by id.
        var data = announcementData.value
        data?.apply {
            attachments = attachments?.filter { it.id != attachment.id }
        }
        announcementData.value = data
    }

    override fun onAttachmentClick(attachment: Attachment) {
        // Loading stays shown until postAttachmentResult clears it. Network URLs are typed by the
        // remote use case; anything else is parsed as a local Uri.
        loadingState.value = true
        if (URLUtil.isNetworkUrl(attachment.url)) {
            getAttachmentTypeUseCase(GetAttachmentTypeUseCase.Params(attachment.url)) { either ->
                either.fold(::handleFailure) { type ->
                    postAttachmentResult(type, attachment)
                }
            }
        } else {
            getLocalAttachmentTypeUseCase(GetLocalAttachmentTypeUseCase.Params(Uri.parse(attachment.url))) { either ->
                either.fold(::handleFailure) { type ->
                    postAttachmentResult(type, attachment)
                }
            }
        }
    }

    override fun onTitleChanged(s: Editable) {
        announcementData.value = announcementData.value?.apply {
            this.title = s.toString()
        }
    }

    override fun onTitleFocusChanged(hasFocus: Boolean) {
        if (hasFocus) Timber.e("Announcement: Title")
    }

    override fun onFromClick() {
        Timber.e("Announcement: From")
        // Emits nothing until the merged announcement has a value.
        announcement.value?.let { openSelectorEvent.value = Event(Pair(it, true)) }
    }

    override fun onTextFocusChanged(hasFocus: Boolean) {
        if (hasFocus) Timber.e("Announcement: Text")
    }

    override fun onToClick() {
        Timber.e("Announcement: To")
        announcement.value?.let { openSelectorEvent.value = Event(Pair(it, false)) }
    }

    override fun onTextChanged(s: Editable) {
        announcementData.value = announcementData.value?.apply {
            this.content = s.toString()
        }
    }

    override fun onAddAttachmentClick() {
        Timber.e("Announcement: Add Attachment")
        addAttachmentEvent.value = Event(Unit)
    }

    /**
     * Hides loading and emits the type, which may be null, together with the clicked attachment.
     */
    private fun postAttachmentResult(type: AttachmentType?, container: Attachment) {
        Timber.e("Announcement: Attachment (${type?.name})")
        loadingState.value = false
        attachmentClickEvent.value = Event(Pair(type, container))
    }
}
