/*
 * Pages a child's sleep log for Paging, with the child's sleeping note placed ahead of the log
 * entries at position 0. loadInitial starts the note request and the entries request side by side
 * and caches each result in a field, and whichever callback finishes second merges both into the
 * first page. loadRange then fetches only entries, shifting positions by one to skip the note.
 * Both loading flags and the error delegate are shared with the caller, which watches progress and
 * failures through them.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogEmptyItem
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase

class SleepLogDataSource(
    private val sleepLogEntriesUseCase: GetChildSleepLogEntriesUseCase,
    private val sleepingNoteUseCase: GetChildSleepingNoteUseCase,
    private val childId: String,
    private val sleepLogLoading: MutableLiveData<Boolean>,
    private val sleepNoteLoading: MutableLiveData<Boolean>,
    private val errorDelegate: ErrorDelegate
) : PositionalDataSource<SleepLogItem>() {

    /**
     * Each of these fields holds one half of the initial page until the other half has loaded.
     */
    private var items: List<SleepLogItem>? = null
    private var sleepingNote: SleepingNote? = null

    /**
     * Clearing the cached halves means a request still in flight for this instance cannot combine
     * with a result from before invalidation.
     */
    override fun invalidate() {
        super.invalidate()
        sleepingNote = null
        items = null
    }

    // The initial result is delivered once both the sleeping note and the log entries have loaded.
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<SleepLogItem>) {

        // Paging calls the loads on its fetch thread, so the flags are raised with postValue; the
        // use-case callbacks below run on the main thread and set them directly.
        sleepNoteLoading.postValue(true)
        sleepingNoteUseCase.execute(GetChildSleepingNoteUseCase.Params(childId)) {
            sleepNoteLoading.value = false
            it.fold({ error -> errorDelegate.postFailure(error) }, { note ->
                this.sleepingNote = note
                // This runs only if the entries callback has already finished and stored its list;
                // otherwise the entries callback delivers the page instead.
                if (sleepLogLoading.value == false && items != null) {
                    callback.onResult(mutableListOf<SleepLogItem>().apply {
                        sleepingNote?.also { item -> add(0, item) }
                        items?.also { list -> addAll(list) }
                    }, params.requestedStartPosition)
                }
            })
        }

        sleepLogLoading.postValue(true)
        sleepLogEntriesUseCase.execute(
            GetChildSleepLogEntriesUseCase.Params(
                childId,
                params.requestedStartPosition,
                params.requestedLoadSize
            )
        ) {
            sleepLogLoading.value = false
            it.fold({ error -> errorDelegate.postFailure(error) }, { entities ->
                items = if (entities.isEmpty()) listOf(SleepLogEmptyItem()) else entities

                if (sleepNoteLoading.value == false && sleepingNote != null) {
                    callback.onResult(mutableListOf<SleepLogItem>().apply {
                        sleepingNote?.also { item -> add(0, item) }
                        items?.also { list -> addAll(list) }
                    }, params.requestedStartPosition)
                }
            })
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<SleepLogItem>) {
        sleepLogLoading.postValue(true)
        sleepLogEntriesUseCase.execute(
            GetChildSleepLogEntriesUseCase.Params(
                childId,
                params.startPosition - 1,
                params.loadSize
            )
        ) {
            sleepLogLoading.value = false
            it.fold({ error -> errorDelegate.postFailure(error) }, { entities -> callback.onResult(entities) })
        }
    }
}
