package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.network.util.Event

interface AnnouncementManager {
    /**
     * Events carrying the selected announcement
     */
    val selectedEvents: LiveData<Event<Announcement>>

    /**
     * Events carrying the announcement to delete
     */
    val deleteEvents: MutableLiveData<Event<Announcement>>

    /**
     * Mutable, like deleteEvents, so code holding only this interface can post to it.
     */
    val newEvents: MutableLiveData<Event<Unit>>


}
