/*
 * View model for the announcement detail screen: it loads one announcement by id as soon as it is
 * created and publishes it as LiveData. It also turns that announcement into a flat row list for a
 * binding-driven list. User actions for back, delete, receivers and attachments come back as
 * Event-wrapped LiveData values for the view to observe. The AnnouncementManager streams are not
 * held here but forwarded to the injected manager, so other screens that share it see the same
 * events.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.model.domain.AnnouncementFullInfo
import com.torrinex.mykindergartenemployee.model.domain.Attachment
import com.torrinex.mykindergartenemployee.model.type.AttachmentType
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManager
import com.torrinex.mykindergartenemployee.ui.shared.listeners.AttachmentClickListener
import com.torrinex.mykindergartenemployee.usecase.announcement.DeleteAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.announcement.GetAnnouncementUseCase
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentTypeUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.OnItemBind
import timber.log.Timber

class AnnouncementDetailViewModel(

    private val announcementId: String,
    private val announcementManager: AnnouncementManager,
    getAnnouncementUseCase: GetAnnouncementUseCase,
    private val getAttachmentTypeUseCase: GetAttachmentTypeUseCase,
    private val deleteAnnouncementUseCase: DeleteAnnouncementUseCase,
    private val inAppReviewManager: InAppReviewManager,

    // ViewModel

    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,

    ) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AnnouncementDetailListener,
    AttachmentClickListener, AnnouncementManager {

    // MARK: - Vars And Lets

    val announcementDeleted = MutableLiveData<Event<Unit>>()
    /**
     * Carries the announcement id from the constructor, not the loaded announcement's id field.
     */
    val receiversEvent = MutableLiveData<Event<String>>()
    /**
     * The type half may be null when the use case returns no type; the attachment is always the
     * one that was clicked.
     */
    val attachmentClickEvent = MutableLiveData<Event<Pair<AttachmentType?, Attachment>>>()
    val announcement = MutableLiveData<AnnouncementFullInfo>()

    // The announcement row comes first, then one row per attachment.
    val reloadHelper = OnItemBind<Any> { itemBinding, _, item ->
        if (item is AnnouncementFullInfo) {
            // The view model is bound as listener for both row kinds because it implements both
            // listener interfaces; an item of any other class gets no layout set.
            itemBinding.set(BR.item, R.layout.item_announcement_detail).bindExtra(BR.listener, this)
        } else if (item is Attachment) {
            itemBinding.set(BR.item, R.layout.item_attachment).bindExtra(BR.listener, this)
        }
    }

    /**
     * Rebuilt on every announcement change: an announcement with two attachments yields three
     * rows, the announcement at index 0 and then the attachments in their order. No attachments
     * yields a single row.
     */
    val items = announcement.map {
        arrayListOf<Any>().also { list ->
            list.add(it)
            list.addAll(it.attachments)
        }
    }

    // MARK: - Handlers

    init {
        // The spinner is cleared only on the success branch; a failure goes to handleFailure.
        loadingState.value = true
        getAnnouncementUseCase.execute(GetAnnouncementUseCase.Params(announcementId)) {
            it.fold(::handleFailure) {
                loadingState.value = false
                announcement.value = it
                inAppReviewManager.ensureFeedbackFlagSet()
            }
        }
    }

    /**
     * Forwarded getters return the manager's own LiveData instances, so posting through this view
     * model reaches every observer of the shared manager.
     */
    override val deleteEvents: MutableLiveData<Event<Announcement>>
        get() = announcementManager.deleteEvents

    override val selectedEvents: LiveData<Event<Announcement>>
        get() = announcementManager.selectedEvents

    override val newEvents: MutableLiveData<Event<Unit>>
        get() = announcementManager.newEvents

    fun onBackClicked(screenName: String) {
        Timber.e("$screenName: Back")
        // The screen name travels in the review request event supplied by the base class.
        reviewRequestEvent().value = Event(screenName)
    }

    fun deleteAnnouncement(sendNotification: Boolean) {
        // Does nothing while the announcement has not loaded yet, because both the id and the
        // version come from the loaded value.
        announcement.value?.let { announcement ->
            deleteAnnouncementUseCase.execute(
                DeleteAnnouncementUseCase.Params(
                    announcement.id,
                    announcement.version,
                    sendNotification
                )
            ) {
                when (it) {
                    is Either.Left -> handleFailure(it.a)
                    is Either.Right -> {
                        // The shared newEvents signal is posted before announcementDeleted, so
                        // list observers hear of the change as well as this screen. postValue
                        // hands both values to the main thread.
                        announcementManager.newEvents.postValue(Event(Unit))
                        announcementDeleted.postValue(Event(Unit))
                    }
                }
            }
        }
    }

    // MARK: - Listener Implementation

    override fun onAction() {
        Timber.e("Announcement Detail: Receivers")
        receiversEvent.value = Event(announcementId)
    }

    override fun onAttachmentClick(attachment: Attachment) {
        // As in init, loading is reset only when the type lookup succeeds.
        loadingState.value = true
        getAttachmentTypeUseCase.execute(GetAttachmentTypeUseCase.Params(attachment.url)) {
            it.fold(::handleFailure) {
                Timber.e("Announcement Detail: Attachment (${it?.name})")
                loadingState.value = false
                attachmentClickEvent.value = Event(Pair(it, attachment))
            }
        }
    }
}
