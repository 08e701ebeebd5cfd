/*
 * Forwards list callbacks to LiveData streams: each delete or click on an announcement is wrapped
 * in an Event and posted to its matching stream, where AnnouncementManager observers read it.
 */
package com.torrinex.mykindergartenemployee.ui.announcements.helpers

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.announcements.listeners.AnnouncementListener
import timber.log.Timber

class AnnouncementManagerImpl: AnnouncementManager, AnnouncementListener {
    override val deleteEvents = MutableLiveData<Event<Announcement>>()
    override val selectedEvents = MutableLiveData<Event<Announcement>>()
    override val newEvents = MutableLiveData<Event<Unit>>()

    override fun onAnnouncementDelete(announcement: Announcement) {
        Timber.e("Announcement: Delete")
        // postValue may be called from any thread, but if several values are posted before the
        // main thread runs, observers receive only the last one.
        deleteEvents.postValue(Event(announcement))
    }

    override fun onAnnouncementClick(announcement: Announcement) {
        Timber.e("Announcements: Announcement")
        selectedEvents.postValue(Event(announcement))
    }

}
