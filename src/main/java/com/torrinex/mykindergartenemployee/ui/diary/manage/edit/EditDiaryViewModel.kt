/*
 * Drives the screen for editing an existing diary post: it loads the stored post by id, compares
 * it with the post being edited, and turns that comparison into save and publish button states.
 * The base class supplies diaryPost, postInfo, loadingState, the attachment work chain and the
 * update and publish calls. DiaryManager is implemented by delegation, so its post, delete and
 * select events are the manager's own streams. Saving, publishing and deleting each emit
 * unusedEvent when they finish.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostUseCase
import com.torrinex.mykindergartenemployee.workers.diary.PublishDiaryPostDraftWorker
import com.torrinex.mykindergartenemployee.workers.diary.UpdateDiaryPostWorker
import timber.log.Timber

class EditDiaryViewModel(
    diaryId: String,
    private val diaryManager: DiaryManager,
    getDiaryPostUseCase: GetDiaryPostUseCase,
    private val deleteDiaryPostUseCase: DeleteDiaryPostUseCase,
    receiversManager: DiaryReceiversManager,
    getDiaryPostReceiversUseCase: GetDiaryPostReceiversUseCase,
    workManager: WorkManager,
    persistTempData: TempDataHolder,
    fileStorageManager: FileStorageManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageDiaryViewModel(
    receiversManager,
    getDiaryPostReceiversUseCase,
    workManager,
    persistTempData,
    fileStorageManager,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
), DiaryManager by diaryManager {

    /**
     * Saving needs a non-empty title, content and child list, and an edit relative to the loaded
     * post. With the title unchanged from postInfo and no other change, isNewPost() is false, so
     * the button stays disabled.
     */
    val saveButtonEnabled: MediatorLiveData<Boolean> = diaryPost.map {
        val enabled = !it?.title.isNullOrEmpty() && !it?.content.isNullOrEmpty() && !it?.children.isNullOrEmpty() && isNewPost()
        enabled
    } as MediatorLiveData<Boolean>

    /**
     * For a published post this copies the save state, so it needs both complete fields and a
     * change. For an unpublished draft, complete fields alone are enough, even with no edits.
     */
    val publishButtonEnabled: MediatorLiveData<Boolean> = diaryPost.map {
        val enabled = if (it?.isPublished == true){
            saveButtonEnabled.value ?:false
        } else {
            !it?.title.isNullOrEmpty() && !it?.content.isNullOrEmpty() && !it?.children.isNullOrEmpty()
        }
        enabled
    } as MediatorLiveData<Boolean>

    /**
     * Loads the stored post once, at construction. On success, postInfo keeps the server copy as
     * the baseline for isNewPost(), postData is reset, and the selected receivers start as the
     * post's children.
     */
    init {
        receiversLoading.value = true
        getDiaryPostUseCase.execute(GetDiaryPostUseCase.Params(diaryId)) { result ->
            result.fold(::handleFailure) {
                receiversLoading.value = false
                postInfo.value = it
                postData.value = DiaryPostData()
                receiversManager.selectedReceivers.value=it?.children
            }
        }
    }

    /**
     * The base class's save flag is answered with the publish state, and its post flag with the
     * save state.
     */
    override fun getSaveEnabled():MediatorLiveData<Boolean>{
        return publishButtonEnabled
    }
    override fun getPostLiveData():MediatorLiveData<Boolean>{
        return saveButtonEnabled
    }

    override val postEvents: LiveData<Event<DiaryPost>>
        get() = diaryManager.postEvents

    /**
     * A published post moves focus to the title. Otherwise a receivers error event is fired.
     */
    override fun onAttachmentsReady() {
        if (diaryPost.value?.isPublished == true) {
            Timber.e("Diary Post: Update")
            titleFocusEvent.value = Event(Unit)
        } else {
            Timber.e("Diary Post: Publish")
            receiversError.value = Event(Unit)
        }
    }

    /**
     * Loading is switched on and off around the update call, and then the screen is told it is
     * finished.
     */
    override fun onPostSaved() {
        Timber.e("Diary Post: Save")
        loadingState.value = true
        updateDiaryPost()
        loadingState.value = false
        unusedEvent.value = Event(Unit)
    }

    /**
     * An edited post is pushed through work requests before publishing. An unchanged one goes
     * straight to publishDiaryPost().
     */
    override fun onPostPublished() {
        loadingState.value = true
        if (isNewPost()) {
            // The attachment uploads, the update worker and the publish worker run in that order,
            // so the draft is published only after its content is saved.
            val attachmentWorkContinuation = buildAttachmentWorkChain("PublishDiaryWorker")
            val updateWorkBuilder = OneTimeWorkRequest.Builder(UpdateDiaryPostWorker::class.java)
                .setInputData(createUpdateInputData(false))
                .addTag("UpdateDiaryWorker")
            val publishWorkBuilder = OneTimeWorkRequest.Builder(PublishDiaryPostDraftWorker::class.java)
                .addTag("PublishDiaryWorker")

            // With no attachment chain, the unique name "PublishDiaryWorker" with REPLACE cancels
            // any pending publish chain of that name before this one starts.
            attachmentWorkContinuation?.then(updateWorkBuilder.build())?.then(publishWorkBuilder.build())?.enqueue()
                ?: workManager.beginUniqueWork("PublishDiaryWorker", ExistingWorkPolicy.REPLACE, updateWorkBuilder.build()).then(publishWorkBuilder.build()).enqueue()
        } else {
            publishDiaryPost()
        }
        loadingState.value = false
        unusedEvent.value = Event(Unit)
    }

    override fun onUpdateStarted() {
        loadingState.value = true
        updateDiaryPost()
        loadingState.value = false
        unusedEvent.value = Event(Unit)
    }

    /**
     * Returns true when any of title, content, children or attachments differs between the loaded
     * post and the edited one. For example, a loaded title "A" edited to "B" gives true. Two null
     * posts give false.
     */
    override fun isNewPost(): Boolean {
        return postInfo.value?.title != diaryPost.value?.title || postInfo.value?.content != diaryPost.value?.content
                || postInfo.value?.children != diaryPost.value?.children
                || postInfo.value?.attachments != diaryPost.value?.attachments
    }

    /**
     * Does nothing until the post has loaded. The id and version come from the loaded copy. On
     * success, selection and unused events are both fired.
     */
    fun deleteDiaryPost(notify: Boolean) {
        postInfo.value?.let {
            deleteDiaryPostUseCase.execute(DeleteDiaryPostUseCase.Params(it.id, it.version, notify)) {
                when (it) {
                    is Either.Left -> handleFailure(it.a)
                    is Either.Right -> {
                        diaryManager.selectEvents.value = Event(Unit)
                        unusedEvent.value = Event(Unit)
                    }
                }
            }
        }
    }

    /**
     * Returns the manager's stream itself, so events posted here reach the manager's observers.
     */
    override val deleteEvents: MutableLiveData<Event<DiaryPost>>
        get() = diaryManager.deleteEvents

    override val selectEvents: MutableLiveData<Event<Unit>>
        get() = diaryManager.selectEvents
}
