/*
 * Loads the children list, keeps a highlighted selection and turns search text into delayed
 * reloads. loadChildren queries GetChildrenUseCase with the current searchQuery and publishes
 * sorted results to children. items recombines children with selectedChild so each ChildItem knows
 * whether it is highlighted. Row taps arrive through onChildSelected, which updates selectedChild.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Child
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.conversation.create.ChildItem
import com.torrinex.mykindergartenemployee.usecase.child.GetChildrenUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class DailyNoteSelectChildViewModel(
  private val childrenUseCase: GetChildrenUseCase,
  authDelegate: AuthDelegate,
  errorDelegate: ErrorDelegate,
  dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
  DailyNoteSelectChildListener {

  val navigateBackEvent = MutableLiveData<Event<Unit>>()
  val childSelectedEvent = MutableLiveData<Event<Child>>()
  val children = MutableLiveData<List<Child>>()
  val selectedChild = MutableLiveData<Child>()
  val isEmpty = MutableLiveData<Boolean>()
  private var searchQuery: String? = null
  private var searchJob: Job? = null

  /**
   * Each row gets this view model as its listener extra, so a tap on a row calls onChildSelected.
   */
  val itemBinding: ItemBinding<ChildItem> = ItemBinding.of<ChildItem>(BR.item, R.layout.item_daily_note_child)
    .bindExtra(BR.listener, this)
  /**
   * Recomputed whenever either source changes; with a selected child whose id is "7", only rows
   * whose child id is "7" are marked. A null list yields an empty list.
   */
  val items = CombinedLiveData(children, selectedChild) { items, selected ->
    items?.map {
      ChildItem(it, it.id == selected?.id)
    }.orEmpty()
  }

  init {
    loadChildren()
  }

  private fun loadChildren() {
    loadingState.value = true
    // isEmpty is reset before the request so the empty state stays hidden while a reload runs.
    isEmpty.postValue(false)
    val params = GetChildrenUseCase.Params(
      searchPhrase = searchQuery
    )
    childrenUseCase.invoke(params) {
      loadingState.value = false
      when (it) {
        is Either.Left -> postFailure(it.a)
        is Either.Right -> {
          isEmpty.postValue(it.b.isEmpty())
          // Ordered by unit name, then first name, then last name; two children in one unit
          // therefore sort by first name.
          children.value = it.b.sortedWith(
            compareBy<Child>({ it.unit.name }, { it.person.firstName }, { it.person.lastName })
          )
        }
      }
    }
  }

  fun onQueryTextChange(newText: String?) {
    // Each keystroke cancels the pending job, so only text left unchanged for 300 ms triggers a
    // reload.
    searchJob?.cancel()
    searchJob = launch(Dispatchers.Main) {
      delay(300)
      Timber.e("Daily Note Child: Search")
      // Null text is turned into an empty search phrase.
      searchQuery = newText ?: ""
      loadChildren()
    }
  }

  override fun onChildSelected(child: Child) {
    Timber.e("Daily Note Child: Child")
    selectedChild.value = child
  }
}
