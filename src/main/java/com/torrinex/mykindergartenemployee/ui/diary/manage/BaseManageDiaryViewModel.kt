/*
 * Backs a screen that creates or edits a diary post. Three sources are merged into diaryPost: the
 * post as loaded (postInfo), the user's edits (postData) and a picture-consent flag from the
 * receiver list; diaryPost in turn feeds the item list the screen shows. ManageDiaryListener
 * callbacks either change postData or set one-shot events. Saving or publishing builds one
 * WorkManager chain under a unique name: deletions of removed saved attachments, then uploads of
 * new attachments in batches of three, then the update or publish worker.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage

import android.annotation.SuppressLint
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkContinuation
import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostReceiverList
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostAddAttachment
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import com.torrinex.mykindergartenemployee.workers.diary.DeleteDiaryPostAttachmentWorker
import com.torrinex.mykindergartenemployee.workers.diary.PublishDiaryPostDraftWorker
import com.torrinex.mykindergartenemployee.workers.diary.UpdateDiaryPostWorker
import com.torrinex.mykindergartenemployee.workers.diary.UploadDiaryPostAttachmentWorker
import timber.log.Timber

/**
 * buildAttachmentWorkChain returns continuations without enqueuing them. updateDiaryPost and
 * publishDiaryPost append the final worker to that chain and enqueue it.
 */
@SuppressLint("EnqueueWork")
abstract class BaseManageDiaryViewModel(
    private val receiversManager: DiaryReceiversManager,
    getDiaryPostReceiversUseCase: GetDiaryPostReceiversUseCase,
    protected val workManager: WorkManager,
    val tempDataHolder: TempDataHolder,
    val fileStorageManager: FileStorageManager,

    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    DiaryReceiversManager by receiversManager,
    ManageDiaryListener {

    //region Mutables
    val unusedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Each of these is set only by the listener callbacks below. attachmentClickEvent carries the
     * clicked attachment's previewUrl.
     */
    val selectReceiversEvent = MutableLiveData<Event<Unit>>()
    val noConsentReceiversEvent = MutableLiveData<Event<Unit>>()
    val receiversError = MutableLiveData<Event<Unit>>()
    val titleFocusEvent = MutableLiveData<Event<Unit>>()
    val addAttachmentEvent = MutableLiveData<Event<Unit>>()
    val attachmentClickEvent = MutableLiveData<Event<String>>()

    /**
     * Stays null until the receiver request answers. While it is null, the diaryPost lambda
     * returns null, so items is an empty list. A true value sets consentWarningNeeded.
     */
    private val receivers = MutableLiveData<Boolean?>(null)

    /**
     * Every field of postData except isPublished takes precedence over the matching field of
     * postInfo when diaryPost is built.
     */
    val postInfo = MutableLiveData<DiaryPostFullInfo>()
    val postData = MutableLiveData<DiaryPostData>()

    /**
     * Holds saved attachments (ids without TEMP) that the user removed. diaryPost hides them by
     * id, and buildAttachmentWorkChain turns each one into a delete worker.
     */
    private val removedAttachments = ArrayList<DiaryPostAttachment>()

    /**
     * These forward to receiversManager. They are final, so subclasses cannot change them.
     */
    final override val unitGroups get() = receiversManager.unitGroups
    final override val childrenGroups get() = receiversManager.childrenGroups
    final override val activityGroups get() = receiversManager.activityGroups
    final override val selectedReceivers get() = receiversManager.selectedReceivers
    final override val receiverList get() = receiversManager.receiverList

    /**
     * Attachments are postInfo's list followed by postData's list, with removed ids filtered out
     * and the result capped at 50. Example: info holds a and b, data holds tempC, and a was
     * removed, so the result is [b, tempC]. When info has no list, data's list is used as is.
     */
    val diaryPost = TripleCombinedLiveData(
        postInfo,
        postData,
        receivers
    ) { info, data, noConsentChildren ->
        DiaryPostData(
            id = data?.id ?: info?.id,
            version = data?.version ?: info?.version,
            title = data?.title ?: info?.title,
            content = data?.content ?: info?.content,
            isPublished = info?.isPublished ?: false,
            consentWarningNeeded = noConsentChildren ?: return@TripleCombinedLiveData null,
            children = data?.children ?: info?.children,
            attachments = (info?.attachments?.toCollection(ArrayList())
                ?.apply { data?.attachments?.let { addAll(it) } }
                ?: data?.attachments)
                ?.filter { m -> removedAttachments.none { it.id == m.id } }
                ?.take(50)
        )
    }

    abstract fun getPostLiveData(): LiveData<Boolean>

    /**
     * While receiversLoading has no value, loadingState stays true, even after loading turns
     * false.
     */
    protected val receiversLoading = MutableLiveData<Boolean>()
    protected val loading = MutableLiveData<Boolean>()

    // Loading while either source is not explicitly false
    override val loadingState = CombinedLiveData(
        receiversLoading,
        loading
    ) { receiversLoading, loading ->
        receiversLoading != false || loading != false
    }

    fun getLoadingLiveData() = loadingState

    abstract fun getSaveEnabled(): LiveData<Boolean>

    /**
     * The list is the post itself, then its attachments, then an add tile. For a null post it is
     * empty.
     */
    val items = diaryPost.map {
        ArrayList<Any>().apply {
            it?.run {
                add(it)
                addAll(attachments ?: listOf())
                // The add tile appears only below the 50-attachment cap that diaryPost applies.
                // Example: 49 attachments give 51 items including the tile. 50 attachments give 51
                // items without it.
                if ((attachments?.size ?: 0) < 50)
                    add(DiaryPostAddAttachment())
            }
        }
    }

    val itemPageLoader = ScreenBindingHandler(ITEM_COUNT_PER_PAGE, this)
    //endregion

    fun createUpdateInputData(userCreated: Boolean): Data {
        // Each call adds the current post to tempDataHolder.processedItems, even though it only
        // builds input data.
        diaryPost.value?.let { tempDataHolder.processedItems.add(it) }
        // Here diaryUploadTotalCount counts every attachment, saved or new. shouldLogEvent passes
        // userCreated through.
        return Data.Builder()
            .putString("diaryId", diaryPost.value?.id)
            .putBoolean("diaryPublished", diaryPost.value?.isPublished ?: false)
            .putInt("diaryUploadTotalCount", diaryPost.value?.attachments?.size ?: 0)
            .putBoolean("shouldLogEvent", userCreated)
            .build()
    }

    /**
     * currentPosition is the index among TEMP attachments, and the total counts only TEMP
     * attachments. Example: with five new images the workers get positions 0 to 4, each with total
     * 5.
     */
    fun createUploadInputData(attachment: DiaryPostAttachment, currentPosition: Int): Data =
        Data.Builder()
            .putString("diaryId", diaryPost.value?.id)
            .putString("diaryPictureUri", attachment.previewUrl)
            .putString(
                "diaryTitle",
                diaryPost.value?.title
            )
            .putInt(
                "diaryUploadCurrentItem",
                currentPosition
            )
            .putInt(
                "diaryUploadTotalCount",
                diaryPost.value?.attachments?.count { it.id.contains(TEMP) } ?: 0
            )
            .build()

    abstract fun onAttachmentsReady()

    /**
     * name is the unique work name. The chain starts with beginUniqueWork using REPLACE, so an
     * unfinished chain of the same name is replaced.
     */
    fun buildAttachmentWorkChain(name: String): WorkContinuation? {
        // pruneWork clears finished work records from WorkManager before the new chain is built.
        workManager.pruneWork()
        var attachmentWorkContinuation: WorkContinuation? = null
        var removalWorkContinuation: WorkContinuation? = null

        // Delete attachments removed from an already saved post
        if (removedAttachments.isNotEmpty()) removalWorkContinuation =
            workManager.beginUniqueWork(name, ExistingWorkPolicy.REPLACE, removedAttachments.map { attachment ->
                OneTimeWorkRequest.Builder(DeleteDiaryPostAttachmentWorker::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("diaryId", diaryPost.value?.id)
                            .putString(
                                "diaryPictureUri",
                                attachment.previewUrl
                            )
                            .putString(
                                "diaryTitle",
                                diaryPost.value?.title
                            )
                            .putString("diaryAttachmentId", attachment.id)
                            .build()
                    )
                    .addTag("DeleteDiaryWorker")
                    .build()
            })

        // Upload new attachments, three at a time
        workManager.pruneWork()
        // Attachments are treated as new only when their id contains TEMP. Saved attachments are
        // never uploaded again.
        diaryPost.value?.attachments?.let { attachments ->
            (if (attachments.any { it.id.contains(TEMP) })
                attachments.filter { it.id.contains(TEMP) }
            else null)?.let { attachmentList ->
                var index = -1
                // The first three new attachments upload side by side, after any removals. Only
                // attachments whose id contains TEMP are uploaded, and with none of them there is
                // no upload chain.
                attachmentWorkContinuation =
                    attachmentList.take(3)
                        .map { attachment ->
                            index++
                            OneTimeWorkRequest.Builder(UploadDiaryPostAttachmentWorker::class.java)
                                .setInputData(createUploadInputData(attachment, index))
                                .addTag("UploadDiaryAttachmentWorker")
                                .build()
                        }.let { removalWorkContinuation?.then(it) ?: workManager.beginUniqueWork(name, ExistingWorkPolicy.REPLACE, it) }
                // The remaining new attachments go in groups of three, and each group runs after
                // the previous one. Example: eight new attachments run as [0,1,2], then [3,4,5],
                // then [6,7]. The index keeps counting across the groups.
                attachmentWorkContinuation = attachmentList.drop(3).chunked(3) { set ->
                    set.map { attachment ->
                        index++
                        OneTimeWorkRequest.Builder(UploadDiaryPostAttachmentWorker::class.java)
                            .setInputData(createUploadInputData(attachment, index))
                            .addTag("UploadDiaryAttachmentWorker")
                            .build()
                    }
                }.fold(attachmentWorkContinuation) { acc, requests ->
                    acc?.run { then(requests) }
                }
            }
        }

        // Removals and uploads are one chain of the unique work name. The result is null when
        // there is nothing to remove or upload.
        return attachmentWorkContinuation ?: removalWorkContinuation
    }

    abstract fun onPostSaved()

    fun updateDiaryPost() {
        // Attachment work uses the same unique name as the update request, so all of it forms one
        // chain.
        val attachmentWorkChain = buildAttachmentWorkChain("UpdateDiaryWorker")
        // UpdateDiaryPostWorker runs after all deletes and uploads. With no attachment work, it
        // starts its own unique chain under the same name.
        val request = OneTimeWorkRequest.Builder(UpdateDiaryPostWorker::class.java)
            .setInputData(createUpdateInputData(true))
            .addTag("UpdateDiaryWorker")
            .build()
        (attachmentWorkChain?.then(request) ?: workManager.beginUniqueWork("UpdateDiaryWorker", ExistingWorkPolicy.REPLACE, request)).enqueue()
    }

    abstract fun isNewPost(): Boolean

    abstract fun onUpdateStarted()

    abstract fun onPostPublished()

    /**
     * Mirrors updateDiaryPost under the name PublishDiaryWorker. The input also carries the post
     * version and title, has no shouldLogEvent, and nothing is added to processedItems.
     */
    fun publishDiaryPost() {
        val attachmentWorkChain = buildAttachmentWorkChain("PublishDiaryWorker")
        val request = OneTimeWorkRequest.Builder(PublishDiaryPostDraftWorker::class.java)
            .setInputData(
                Data.Builder()
                    .putString("diaryId", diaryPost.value?.id)
                    .putString("diaryVersion", diaryPost.value?.version)
                    .putString("diaryTitle", diaryPost.value?.title)
                    .putInt(
                        "diaryUploadTotalCount",
                        diaryPost.value?.attachments?.size ?: 0
                    )
                    .build()
            )
            .addTag("PublishDiaryWorker")
            .build()
        (attachmentWorkChain?.then(request) ?: workManager.beginUniqueWork("PublishDiaryWorker", ExistingWorkPolicy.REPLACE, request)).enqueue()
    }

    /**
     * The existing postData object is changed in place and then reassigned so that diaryPost
     * recomputes. When postData is null, the edit is dropped.
     */
    override fun onTitleChanged(text: Editable) {
        postData.value = postData.value?.apply { title = text.toString() }
    }

    override fun onContentChanged(text: Editable) {
        postData.value = postData.value?.apply { content = text.toString() }
    }

    final override fun onAddAttachmentClicked() {
        Timber.e("Diary Post: Add Attachment")
        addAttachmentEvent.value = Event(Unit)
    }

    final override fun onAttachmentClicked(attachment: DiaryPostAttachment) {
        Timber.e("Diary Post: Attachment)")
        attachmentClickEvent.value = Event(attachment.previewUrl)
    }

    /**
     * A TEMP attachment exists only as a local file, so removing it just deletes the image. A
     * saved attachment is kept in removedAttachments for a delete worker. Either way it is
     * filtered out of postData by id; an attachment that came from postInfo is hidden by
     * removedAttachments instead.
     */
    final override fun onAttachmentRemoved(attachment: DiaryPostAttachment) {
        Timber.e("Diary Post: Remove Attachment")
        if (attachment.id.contains(TEMP))
            fileStorageManager.deleteImage(attachment.previewUrl)
        else removedAttachments.add(attachment)
        postData.value = postData.value?.apply {
            attachments = attachments?.filter { attachmentInList ->
                attachmentInList.id != attachment.id
            }
        }
    }

    final override fun onSelectReceiversClicked() {
        Timber.e("Diary Post: Select receivers")
        selectReceiversEvent.value = Event(Unit)
    }

    final override fun onNoConsentReceiversClicked() {
        Timber.e("Diary Post: No consent receivers")
        noConsentReceiversEvent.value = Event(Unit)
    }

    final override fun onTitleFocusChanged(hasFocus: Boolean) {
        if (hasFocus) Timber.e("Diary Post: Title")
    }

    final override fun onContentFocusChanged(hasFocus: Boolean) {
        if (hasFocus) Timber.e("Diary Post: Text")
    }

    /**
     * Called on success. A null receiver list leaves receivers null, so diaryPost stays null.
     */
    private fun handleReceiversList(receiverList: DiaryPostReceiverList?) {
        loading.value = false
        receivers.value = receiverList?.hasChildrenWithoutPictureConsent
    }

    companion object {
        /**
         * The page size passed to itemPageLoader.
         */
        const val ITEM_COUNT_PER_PAGE = 10
        /**
         * An attachment counts as new when this substring appears anywhere in its id. Both the
         * upload filter and the choice between a file delete and a delete worker rely on it.
         */
        const val TEMP = "temp"
    }

    init {
        // loading is set before the request starts, and both outcomes of the callback set it back
        // to false.
        loading.value = true
        getDiaryPostReceiversUseCase.execute(
            GetDiaryPostReceiversUseCase.Params("", true)
        ) { either ->
            either.fold({ failure ->
                loading.value = false
                // Consent is unknown after a failure, so the picture consent reminder is shown.
                receivers.value = true
                // The failure is passed to BaseViewModel's handleFailure after the consent flag is
                // set.
                handleFailure(failure)
            }, ::handleReceiversList)
        }
    }
}
