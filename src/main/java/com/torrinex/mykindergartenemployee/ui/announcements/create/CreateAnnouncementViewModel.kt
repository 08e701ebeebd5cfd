/*
 * View model for creating an announcement. On construction it seeds announcementData with a new
 * AnnouncementData, a temporary id and a start date. saveButtonEnabled is derived from the
 * announcement and handed to the base through getSaveEnabled. onPublish only raises publishEvent,
 * and the fragment turns that into a confirmation dialog.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.create

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.ui.announcements.BaseManageAnnouncementViewModel
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementReceiversManager
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementWorkManagerHelper
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementData
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.usecase.shared.GetLocalAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.utils.date.DateUtils

class CreateAnnouncementViewModel(
    receiversManager: AnnouncementReceiversManager,
    workManagerHelper: AnnouncementWorkManagerHelper,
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
) {

    /**
     * Needs all three fields at once. For example, title "A" with content "B" but no receivers
     * gives false, and a null announcement gives false. The cast lets the value match
     * getSaveEnabled's MediatorLiveData return type.
     */
    val saveButtonEnabled = announcement.map {
        !it?.title.isNullOrEmpty() && !it?.content.isNullOrEmpty() && !it?.receivers.isNullOrEmpty()
    } as MediatorLiveData<Boolean>

    override fun getSaveEnabled(): MediatorLiveData<Boolean> = saveButtonEnabled

    /**
     * Property initializers and init blocks run in declaration order, so saveButtonEnabled already
     * exists when this assignment happens.
     */
    init {
        announcementData.value = AnnouncementData().apply {
            // The id is "tmp_" followed by the current epoch milliseconds, which keeps it distinct
            // from ids that lack this prefix.
            id = "tmp_" + System.currentTimeMillis()
            // The start date is filled in at creation, so the scheduled-publish dialog has a date
            // to format even if the user never sets one.
            startDateLdt = DateUtils.roundUpToIntervalUtc(30, 10)
        }
    }

    override fun setSending(status: Boolean) {
    }

    /**
     * Assigning value uses LiveData.setValue, so this must run on the main thread.
     */
    override fun onPublish() {
        publishEvent.value = Event(Unit)
    }

    override fun onSaveDraft() {
    }

    /**
     * Returns true as soon as any one of title, content, receivers or attachments is present. This
     * is looser than saveButtonEnabled, so an announcement with only an attachment passes here
     * while the save button stays off. A null announcement makes every check null and returns
     * false.
     */
    override fun isFormValid(): Boolean {
        if (!announcement.value?.title.isNullOrBlank() || !announcement.value?.content.isNullOrBlank() || !announcement.value?.receivers.isNullOrEmpty() || !announcement.value?.attachments.isNullOrEmpty()) {
            return true
        }
        return false
    }
}
