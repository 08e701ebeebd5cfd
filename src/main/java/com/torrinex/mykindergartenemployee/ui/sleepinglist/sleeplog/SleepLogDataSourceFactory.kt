/*
 * Builds a new SleepLogDataSource each time Paging asks for one, such as after the current source
 * has been invalidated. Every instance gets the same use cases, child id, loading flags and error
 * delegate, so observers of the flags and errors keep watching one set of objects across
 * refreshes.
 */
package com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepLogItem
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepLogEntriesUseCase
import com.torrinex.mykindergartenemployee.usecase.sleepinglist.GetChildSleepingNoteUseCase

class SleepLogDataSourceFactory(
    private val sleepLogEntriesUseCase: GetChildSleepLogEntriesUseCase,
    private val sleepingNoteUseCase: GetChildSleepingNoteUseCase,
    private val childId: String,
    private val sleepLogLoading: MutableLiveData<Boolean>,
    private val sleepNoteLoading: MutableLiveData<Boolean>,
    private val errorDelegate: ErrorDelegate
) :
    DataSource.Factory<Int, SleepLogItem>() {

    /**
     * Each call returns a fresh source with empty caches, because an invalidated source cannot be
     * reused.
     */
    override fun create(): DataSource<Int, SleepLogItem> {
        return SleepLogDataSource(
            sleepLogEntriesUseCase,
            sleepingNoteUseCase,
            childId,
            sleepLogLoading,
            sleepNoteLoading,
            errorDelegate
        )
    }
}
