/*
 * Backs the diary post detail screen. Construction starts loading the post by id and stores the
 * result in diaryPostInfo. The items property flattens that post into one list: the post first,
 * then each of its attachments. Deletion sends the loaded post's id and version and passes the
 * outcome to DeleteDiaryPostResultHandler, which writes to diaryManager and postDeleted. List
 * clicks arrive through the DiaryDetailListener overrides and become one-shot Event values for the
 * screen to observe. DiaryManager calls are delegated to the injected manager.
 */
package com.torrinex.mykindergartenemployee.ui.diary.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.inappreview.InAppReviewManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostFullInfo
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.diary.helpers.DiaryManager
import com.torrinex.mykindergartenemployee.usecase.diary.DeleteDiaryPostUseCase
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class DiaryPostDetailViewModel(
  diaryId: String,
  val diaryManager: DiaryManager,
  getDiaryPostUseCase: GetDiaryPostUseCase,
  private val deleteDiaryPostUseCase: DeleteDiaryPostUseCase,
  private val inAppReviewManager: InAppReviewManager,
  authDelegate: AuthDelegate,
  errorDelegate: ErrorDelegate,
  navigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, navigationDelegate, errorDelegate), DiaryDetailListener,
  DiaryManager by diaryManager {

  val postDeleted: MutableLiveData<Event<Unit>> = MutableLiveData()
  val receiversEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
  val galleryEvent: MutableLiveData<Event<Pair<String, List<String>>>> = MutableLiveData()
  val diaryPostInfo: MutableLiveData<DiaryPostFullInfo?> = MutableLiveData()

  val itemAdapter = ScreenBindingHandler(9, this)

  val items = diaryPostInfo.map {
    arrayListOf<Any>().apply {
      // Assumes a loaded post: if diaryPostInfo is set to null, this non-null assertion throws
      // while items is being observed.
      add(it!!)
      addAll(it.attachments)
    }
  }

  init {
    loadingState.value = true
    // Loading is cleared before either branch runs, so it also stops on failure.
    getDiaryPostUseCase.execute(GetDiaryPostUseCase.Params(diaryId)) {
      loadingState.value = false

      it.either(::handleFailure, ::handleResponse)
    }
  }

  private fun handleResponse(diaryPostFullInfo: DiaryPostFullInfo?) {
    loadingState.value = false

    diaryPostInfo.value = diaryPostFullInfo
    inAppReviewManager.ensureSessionCounted()
  }

  fun deleteDiaryPost(notifyReceivers: Boolean) {
    // Does nothing until a post has loaded. The post's version is sent along with its id.
    diaryPostInfo.value?.let {
      deleteDiaryPostUseCase.execute(
        DeleteDiaryPostUseCase.Params(it.id, it.version, notifyReceivers),
        DeleteDiaryPostResultHandler(this)
      )
    }
  }

  fun trackNavigateUp(screenName: String) {
    Timber.e("$screenName: Navigate Up")
    reviewRequestEvent().value = Event(screenName)
  }

  override fun onCloseRequested() {
    Timber.e("Diary Post Detail: Receivers")
    receiversEvent.value = Event(Unit)
  }

  override fun onAttachmentClick(diaryPostAttachment: DiaryPostAttachment) {
    Timber.e("Diary Post Detail: Gallery")
    // For example, with three previewable attachments the pair holds the clicked URL and all three
    // preview URLs. If no post is loaded, the list falls back to just the clicked URL.
    galleryEvent.value = Event(
      Pair(
        diaryPostAttachment.previewUrl,
        diaryPostInfo.value?.attachmentsWithPreview?.map { it.previewUrl }
          ?: listOf(diaryPostAttachment.previewUrl)
      )
    )
  }
}
