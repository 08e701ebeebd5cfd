/*
 * Holds the state behind the diary tabs screen: the fixed list of tabs, the selected index,
 * loading and connection flags, and several LiveData slots that observers share. Construction
 * immediately asks the draft-count use case for a number, and only a successful result is
 * published through draftCount.
 */
package com.torrinex.mykindergartenemployee.ui.diary.tabs

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.UseCase
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.usecase.diary.GetDiaryPostDraftCountUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class DiaryTabsViewModel(
  private val draftCountUseCase: GetDiaryPostDraftCountUseCase,
  val internetConnectionManager: InternetConnectionManager,
  authDelegate: AuthDelegate,
  errorDelegate: ErrorDelegate,
  dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

  /**
   * The order here is the pager order: index 0 is PUBLISHED and index 1 is DRAFT, matching
   * positions in DiaryViewPagerAdapter.
   */
  val tabs = arrayListOf(Tab.PUBLISHED, Tab.DRAFT)

  val publishedCount = MutableLiveData<Any>()
  /**
   * Each successful fetch posts a new Event object, even when the count is unchanged.
   */
  val draftCount = MutableLiveData<Event<Int>>()

  val draftsLiveData = MutableLiveData<Any>()
  val postsLiveData = MutableLiveData<Any>()
  val errorLiveData = MutableLiveData<Any>()
  val navigationLiveData = MutableLiveData<Any>()

  /**
   * Starts at -1, which is not a valid index into tabs.
   */
  val selectedTabIndex = MutableLiveData(-1)

  val isLoading = MutableLiveData(false)
  val connectionAvailable = MutableLiveData(false)

  /**
   * Runs once per ViewModel instance, so the count is requested as soon as the screen's ViewModel
   * is created; callers can refresh it later by calling retrieveDiaryDraftCount again.
   */
  init {
    retrieveDiaryDraftCount()
  }

  // A failure is ignored, so draftCount then keeps its last value.
  fun retrieveDiaryDraftCount() {
    // The use case takes no input, signalled by UseCase.None(), and hands its Either result back
    // through this callback.
    draftCountUseCase.execute(UseCase.None()) { result ->
      when (result) {
        is Either.Right -> draftCount.value = Event(result.value)
        is Either.Left -> Unit
      }
    }
  }
}
