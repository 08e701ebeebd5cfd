/*
 * Backs the sleep log screen of one child with a paged list of SleepLogItem rows, which are sleep
 * log entries and sleeping notes, built by SleepLogDataSourceFactory. The factory receives the two
 * loading LiveData and this view model as its error delegate. The combined loading state is true
 * while either loading flag is true. The diff callback lets a paged adapter tell rows apart by id
 * and compare their contents per item type. Clicks arrive through SleepLogListener and become
 * one-shot Events, and refresh reloads the list by invalidating the current data source.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.SleepLogEntry
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class SleepLogViewModel(
    childId: String,
    sleepLogEntriesUseCase: GetChildSleepLogEntriesUseCase,
    sleepingNoteUseCase: GetChildSleepingNoteUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    SleepLogListener {

    /**
     * These flags are set by the data source factory; a null value counts as not loading in
     * loadingState.
     */
    private val sleepLogLoading = MutableLiveData<Boolean>()
    private val sleepNoteLoading = MutableLiveData<Boolean>()

    override val loadingState: MutableLiveData<Boolean> =
        CombinedLiveData(sleepLogLoading, sleepNoteLoading) { isSleepLogLoading, isSleepNoteLoading ->
            isSleepLogLoading == true || isSleepNoteLoading == true
        }

    /**
     * Contents match only for the same runtime class. Notes compare id and note text, and entries
     * compare id, from and to. Any other item type never matches, so it is always redrawn.
     */
    val diff: DiffUtil.ItemCallback<SleepLogItem> = object : DiffUtil.ItemCallback<SleepLogItem>() {
        override fun areContentsTheSame(oldItem: SleepLogItem, newItem: SleepLogItem): Boolean {
            if (oldItem::class.java == newItem::class.java) {
                return when {
                    oldItem is SleepingNote -> {
                        newItem is SleepingNote &&
                                oldItem.id == newItem.id &&
                                oldItem.note == newItem.note
                    }
                    oldItem is SleepLogEntry && newItem is SleepLogEntry -> {
                        oldItem.id == newItem.id &&
                                oldItem.from == newItem.from && oldItem.to == newItem.to
                    }
                    else -> false
                }
            }
            return false
        }

        // Identity is keyed on id alone, so two items sharing an id are treated
        // as the same row and only their contents are compared.
        override fun areItemsTheSame(oldItem: SleepLogItem, newItem: SleepLogItem): Boolean {
            return oldItem.id == newItem.id
        }
    }

    val editNoteEvent = MutableLiveData<Event<Unit>>()
    override fun onSleepingNoteClicked(generalNote: SleepingNote) {
        Timber.e("Sleeping Note: Edit")
        editNoteEvent.value = Event(Unit)
    }
    val entryClickEvent = MutableLiveData<Event<Pair<SleepLogEntry, Boolean>>>()
    val clickHandler: ScreenBindingHandler = ScreenBindingHandler(20, this)
    override fun onSleepLogEntryClicked(sleepLogEntry: SleepLogEntry) {
        Timber.e("Sleep Log: Sleep Log Entry")

        val firstAbsenceId = 1
        // The event pairs the clicked entry with whether its id equals the id of the item at
        // position 1 of the loaded list. Placeholders are disabled, so that position is null until
        // at least two items are loaded, and the flag is then false.
        val entryIsNote = pagedList.value?.getOrNull(firstAbsenceId)?.id == sleepLogEntry.id
        entryClickEvent.value = Event(sleepLogEntry to entryIsNote)
    }

    /**
     * Invalidating the source makes LivePagedListBuilder create a fresh data source from the
     * factory and emit a new list. It does nothing before the first list has been published.
     */
    fun refresh() {
        pagedList.value?.dataSource?.invalidate()
    }

    val pagedList: LiveData<PagedList<SleepLogItem>>

    /**
     * This block runs after the property initializers above it, so the loading LiveData already
     * exist when they are handed to the factory. Pages hold 25 items, and the next load starts
     * when the reader comes within 12 items of the end of the loaded data.
     */
    init {
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(12)
            .setEnablePlaceholders(false)
            .build()

        val sleepLogDataSourceFactory = SleepLogDataSourceFactory(
            sleepLogEntriesUseCase = sleepLogEntriesUseCase,
            sleepingNoteUseCase = sleepingNoteUseCase,
            childId = childId,
            sleepLogLoading = sleepLogLoading,
            sleepNoteLoading = sleepNoteLoading,
            errorDelegate = this
        )

        pagedList = LivePagedListBuilder(sleepLogDataSourceFactory, config).build()
    }
}
