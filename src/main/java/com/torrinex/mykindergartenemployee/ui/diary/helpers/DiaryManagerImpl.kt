/*
 * Turns DiaryListener callbacks into the LiveData streams of DiaryManager. Each callback logs
 * through Timber and then publishes the given post on one stream, wrapped in a new Event.
 */
package com.torrinex.mykindergartenemployee.ui.diary.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.DiaryPost
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener
import timber.log.Timber

class DiaryManagerImpl : DiaryManager, DiaryListener {
    override val deleteEvents = MutableLiveData<Event<DiaryPost>>()
    override val postEvents = MutableLiveData<Event<DiaryPost>>()

    override val selectEvents = MutableLiveData<Event<Unit>>()

    override fun onDiaryPostEdit(diaryPost: DiaryPost) {
        Timber.e("Diary Post: Delete")
        // Assigning value goes through LiveData's main-thread setter, so these callbacks must be
        // invoked on the main thread.
        deleteEvents.value = Event(diaryPost)
    }

    override fun onDiaryPostDelete(diaryPost: DiaryPost) {
        Timber.e("Diary: Diary Post")
        postEvents.value = Event(diaryPost)
    }
    
}
