/*
 * Messages screen view model that holds the ordered tab list and satisfies its AnnouncementManager
 * role by delegating every event stream to the injected manager. Nothing is stored locally, so an
 * observer of this view model sees whatever the manager returns.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.domain.Announcement
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager
import com.torrinex.mykindergartenemployee.persistence.TempDataHolder
import com.torrinex.mykindergartenemployee.ui.announcements.helpers.AnnouncementManager
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class MessagesViewModel(
    val announcementManager: AnnouncementManager,
    val tempDataHolder: TempDataHolder,
    val internetConnectionManager: InternetConnectionManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate

) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), AnnouncementManager {

    /**
     * The order sets pager positions: with this list, position 0 is conversations and position 1
     * is announcements.
     */
    val tabs: ArrayList<Tab> = arrayListOf(Tab.CONVERSATIONS, Tab.ANNOUNCEMENTS)

    /**
     * Each read goes to the injected manager. The mutable type lets callers post to the manager's
     * stream through this view model.
     */
    override val deleteEvents: MutableLiveData<Event<Announcement>>
        get() = announcementManager.deleteEvents

    /**
     * Exposed read-only, so selection events can be observed here but not posted.
     */
    override val selectedEvents: LiveData<Event<Announcement>>
        get() = announcementManager.selectedEvents

    override val newEvents: MutableLiveData<Event<Unit>>
        get() = announcementManager.newEvents
}
