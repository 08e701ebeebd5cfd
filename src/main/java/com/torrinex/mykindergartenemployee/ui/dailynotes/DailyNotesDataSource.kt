/*
 * Supplies a paged list with windows fetched from GetDailyNotesUseCase by start position and size.
 * Every request uses the same includeAll flag and search phrase, plus the unit filter read at that
 * moment. Both loads set loading to true before the request and back to false in its callback. On
 * failure they hand the error to errorDelegate and never call the paging callback.
 */
package com.torrinex.mykindergartenemployee.ui.dailynotes

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.DailyNote
import com.torrinex.mykindergartenemployee.usecase.dailynotes.GetDailyNotesUseCase

/**
 * Pages daily notes by position, optionally matching a search phrase.
 */
class DailyNotesDataSource(private val getDailyNotesUseCase: GetDailyNotesUseCase,
                           private val includeAll: Boolean,
                           private val searchPhrase: String?,
                           private val showEmptyView: MutableLiveData<Boolean>,
                           private val loading: MutableLiveData<Boolean>,
                           private val authDelegate: AuthDelegate,
                           private val errorDelegate: ErrorDelegate) : PositionalDataSource<DailyNote>() {

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<DailyNote>) {
        loading.value = true
        // The filter is read again on each load, so a change in authDelegate's userInfo applies
        // from the next page on. It is null when there is no userInfo.
        val units = authDelegate.userInfo?.filterUnits.nullIfEmpty()

        getDailyNotesUseCase.execute(GetDailyNotesUseCase.Params(units, includeAll, searchPhrase, params.requestedStartPosition, params.requestedLoadSize)) {
            loading.value = false

            it.fold(errorDelegate::postFailure) { dailyNotes ->
                showEmptyView.value = dailyNotes.isEmpty()
                // No total count is passed, so the list's size is not known up front.
                callback.onResult(dailyNotes, params.requestedStartPosition)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<DailyNote>) {
        loading.value = true
        val units = authDelegate.userInfo?.filterUnits.nullIfEmpty()

        // Paging supplies the window. For example, startPosition 20 with loadSize 10 asks for
        // notes 20 through 29.
        getDailyNotesUseCase.execute(GetDailyNotesUseCase.Params(units, includeAll, searchPhrase, params.startPosition, params.loadSize)) {
            loading.value = false

            it.fold(errorDelegate::postFailure) { dailyNotes ->
                callback.onResult(dailyNotes)
            }
        }
    }
}
