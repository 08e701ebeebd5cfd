/*
 * Loads the counting lists for the list screen and exposes them as LiveData, along with their
 * loading, empty and selection state. Loading starts in init and runs again whenever the fragment
 * calls loadCountingLists, which passes the user's filter units to the use case. Results are
 * sorted newest first. The view model is also the row listener, so a selected row becomes an Event
 * that the fragment turns into navigation.
 */
package com.torrinex.mykindergartenemployee.ui.countinglist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.CountingList
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.usecase.countinglist.GetCountingListsUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import me.tatarka.bindingcollectionadapter2.ItemBinding
import timber.log.Timber

class CountingListsViewModel(
    private val countingListsUseCase: GetCountingListsUseCase,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
    errorDelegate: ErrorDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), CountingListListener {

    val selectedCountingList = MutableLiveData<Event<CountingList>>()
    val countingLists = MutableLiveData<List<CountingList>>()
    /**
     * Binds each row to item_counting_list with the item as BR.item and this view model as
     * BR.listener, which is how row selections reach onCountingListSelected.
     */
    val itemBinding: ItemBinding<CountingList> = ItemBinding.of<CountingList>(
        BR.item, R.layout.item_counting_list
    ).bindExtra(
        BR.listener, this
    )
    val isEmpty = MutableLiveData<Boolean>(false)
    /**
     * A non-empty filterUnits picks the filtered wording; a null userInfo, or a null or empty
     * filterUnits, makes the negated check false and picks the plain empty title.
     */
    val emptyViewTitle = userInfoLiveData.map {
        return@map if (!it?.filterUnits.isNullOrEmpty()) {
            R.string.counting_list_no_items_filtered_title
        } else {
            R.string.counting_list_empty_title
        }
    }

    /**
     * Same rule as emptyViewTitle, applied to the subtitle.
     */
    val emptyViewSubtitle = userInfoLiveData.map {
        return@map if (!it?.filterUnits.isNullOrEmpty()) {
            R.string.counting_list_no_items_filtered_subtitle
        } else {
            R.string.counting_list_no_items_subtitle
        }
    }

    /**
     * The first load runs when the view model is created; later loads come from the fragment's
     * screen-event handler.
     */
    init {
        loadCountingLists()
    }

    fun loadCountingLists() {
        loadingState.value = true
        countingListsUseCase.execute(
            GetCountingListsUseCase.Params(
                filterUnits = userInfo?.filterUnits.nullIfEmpty()
            )
        ) {
            // Failures go to the inherited handleFailure and successes go to handleCountingLists.
            it.fold(::handleFailure, ::handleCountingLists)
        }
    }

    private fun handleCountingLists(items: List<CountingList>) {
        loadingState.value = false
        isEmpty.postValue(items.isEmpty())
        // Newest first: createdDate values A < B < C come out as C, B, A.
        countingLists.value = items.sortedByDescending { it.createdDate }
    }


    override fun onCountingListSelected(countingList: CountingList) {
        Timber.e("Counting Lists: Counting List")
        selectedCountingList.value = Event(countingList)
    }
}
