/*
 * ViewModel for composing a new diary post. On creation it restores any auto-saved title and
 * content from shared preferences, and it writes them back after every title or content edit.
 * Saving and publishing both start by creating a draft through createDraftUseCase and then
 * clearing the auto-save. Save then queues background work, with any attachment work chained
 * before SaveDiaryWorker. Publish instead fetches the created post to learn its id and version,
 * then calls publishDiaryPost. In both flows `loading` is set true first and reset to false only
 * on the success path, while failures go to handleFailure.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage.create

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.persistence.helpers.FileStorageManager
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryReceiversManager
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAutoSave
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.usecase.diary.CreateDiaryPostDraftUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostReceiversUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostUseCase
import com.torrinex.mykindergartenemployee.workers.diary.SaveDiaryWorker
import timber.log.Timber

class CreateDiaryViewModel(
    val prefsManager: SharedPrefsManager,
    private val createDraftUseCase: CreateDiaryPostDraftUseCase,
    private val getDiaryPostUseCase: GetDiaryPostUseCase,
    receiversManager: DiaryReceiversManager,
    getDiaryPostReceiversUseCase: GetDiaryPostReceiversUseCase,
    workManager: WorkManager,
    tempDataHolder: TempDataHolder,
    fileStorageManager: FileStorageManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseManageDiaryViewModel(
    receiversManager,
    getDiaryPostReceiversUseCase,
    workManager,
    tempDataHolder,
    fileStorageManager,
    authDelegate,
    errorDelegate,
    dataNavigationDelegate
) {
    /**
     * Both title and content must be non-empty, and a null post counts as empty; for example,
     * title "Hi" with content "" yields false.
     */
    val saveButtonEnabled: LiveData<Boolean> = diaryPost.map {
        !it?.title.isNullOrEmpty() &&
                !it?.content.isNullOrEmpty()
    }

    /**
     * Same as the save rule, but also requires at least one selected child.
     */
    val publishButtonEnabled: LiveData<Boolean> = diaryPost.map {
        !it?.title.isNullOrEmpty() &&
                !it?.content.isNullOrEmpty() &&
                !it?.children.isNullOrEmpty()
    }

    init {
        receiversLoading.value = false

        // Restore the auto-saved title and content, if any
        val autoSaveData = prefsManager.getDiaryDraftAutoSave()
        // With no stored auto-save, autoSaveData is null, so both title and content are set to
        // null.
        val draftData = DiaryPostData()
        draftData.title = autoSaveData?.title
        draftData.content = autoSaveData?.content
        postData.value = draftData
    }

    /**
     * Save availability is exposed through this accessor and publish availability through
     * getSaveEnabled.
     */
    override fun getPostLiveData(): LiveData<Boolean> {
        return saveButtonEnabled
    }

    override fun getSaveEnabled(): LiveData<Boolean> {
        return publishButtonEnabled
    }

    /**
     * Only raises a one-shot receiversError event; no publish request is made in this method.
     */
    override fun onAttachmentsReady() {
        Timber.e("Diary Post: Publish")
        receiversError.value = Event(Unit)
    }

    override fun onPostSaved() {
        Timber.e("Diary Post: Save")
        // Reset to false only inside the success branch below; what happens on failure depends on
        // handleFailure.
        loading.value = true

        // Persists the text before the network call, so a failed draft creation still leaves it
        // restorable on the next init.
        autoSaveDraft()

        // If diaryPost holds no value, nothing is sent and loading stays true.
        diaryPost.value?.apply {
            createDraftUseCase.execute(
                CreateDiaryPostDraftUseCase.Params(
                    title = title.orEmpty(),
                    content = content.orEmpty(),
                    children = children.orEmpty()
                )
            ) {
                it.fold(
                    ::handleFailure,
                    { id ->
                        postData.value = postData.value?.apply {
                            // The server id is stored before the input data below reads
                            // diaryPost.value?.id.
                            this.id = id
                        }

                        // Once the server holds the draft, the local auto-save is cleared, so the
                        // next new post starts empty.
                        prefsManager.setDiaryDraftAutoSave(null)

                        // When this returns null, SaveDiaryWorker runs alone as unique work
                        // "SaveDiaryWorker", and REPLACE cancels any pending work with that name.
                        // Otherwise it is chained after the attachment work.
                        val initialWork = buildAttachmentWorkChain("SaveDiaryWorker")

                        val inputData = Data.Builder()
                            .putString(
                                "diaryId",
                                diaryPost.value?.id
                            )
                            .putString(
                                "diaryTitle",
                                diaryPost.value?.title
                            )
                            .build()

                        val saveDiaryWorker =
                            OneTimeWorkRequest.Builder(
                                SaveDiaryWorker::class.java
                            )
                                .setInputData(inputData)
                                .addTag("SaveDiaryWorker")
                                .build()

                        if (initialWork == null) {
                            workManager.beginUniqueWork("SaveDiaryWorker", ExistingWorkPolicy.REPLACE, saveDiaryWorker)
                        } else {
                            initialWork.then(saveDiaryWorker)
                        }.enqueue()

                        loading.value = false
                        // Fired right after enqueueing, not when the worker finishes.
                        unusedEvent.value = Event(Unit)
                    }
                )
            }
        }
    }

    override fun onPostPublished() {
        loading.value = true

        diaryPost.value?.apply {
            // Publishing goes through the same draft creation as saving before the post is fetched
            // back.
            createDraftUseCase.execute(
                CreateDiaryPostDraftUseCase.Params(
                    title = title.orEmpty(),
                    content = content.orEmpty(),
                    children = children.orEmpty()
                )
            ) {
                it.fold(
                    ::handleFailure,
                    { id ->
                        postData.value = postData.value?.apply {
                            this.id = id
                        }

                        prefsManager.setDiaryDraftAutoSave(null)

                        // Refetches the new post so its version is set on postData before
                        // publishDiaryPost runs.
                        getDiaryPostUseCase.execute(
                            GetDiaryPostUseCase.Params(id)
                        ) {
                            it.fold(
                                ::handleFailure,
                                { diaryPost ->
                                    if (diaryPost != null) {
                                        postData.value = postData.value?.apply {
                                            this.id = diaryPost.id
                                            this.version = diaryPost.version
                                        }

                                        publishDiaryPost()
                                        loading.value = false
                                        unusedEvent.value = Event(Unit)
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * True if any field holds content. A title of only spaces counts as empty, and a null post
     * gives false.
     */
    override fun isNewPost(): Boolean {
        diaryPost.value?.apply {
            return !title.isNullOrBlank() ||
                    !content.isNullOrBlank() ||
                    !children.isNullOrEmpty() ||
                    !attachments.isNullOrEmpty()
        }
        return false
    }

    /**
     * Intentionally empty.
     */
    override fun onUpdateStarted() {}

    /**
     * Only title and content are kept; children and attachments are not auto-saved, and null
     * values become empty strings.
     */
    fun autoSaveDraft() {
        val title = diaryPost.value?.title.orEmpty()
        val content = diaryPost.value?.content.orEmpty()

        val autoSaveDraft = DiaryAutoSave(title, content)
        prefsManager.setDiaryDraftAutoSave(autoSaveDraft)
    }

    override fun onTitleChanged(s: Editable) {
        // The superclass handles the edit first, then autoSaveDraft reads diaryPost.
        super.onTitleChanged(s)
        autoSaveDraft()
    }

    override fun onContentChanged(s: Editable) {
        // Same order as for the title: the superclass call runs, then the draft is auto-saved.
        super.onContentChanged(s)
        autoSaveDraft()
    }
}
