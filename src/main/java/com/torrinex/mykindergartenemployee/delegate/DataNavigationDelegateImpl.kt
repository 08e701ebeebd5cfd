/*
 * Holds one LiveData per navigation or UI signal and hands the same instances to every screen that
 * shares this object, so a value set or posted in one place reaches observers elsewhere. The
 * getters only return these fields. The four action methods all use postValue, so they can be
 * called from any thread and their values are delivered later on the main thread. doDataUpdate
 * combines the screen-wide MultiEvent with a refresh signal, while onConnectionRestored and
 * openUpdateScreen each emit a single Event.
 */
package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.MultiEvent
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerAction
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData

class DataNavigationDelegateImpl : DataNavigationDelegate {
    private val screenEvents = MutableLiveData<MultiEvent<ScreenType>>()
    private val reloadEvent = MutableLiveData<Event<Unit>>()
    private val refreshEvent = MutableLiveData<Event<Unit>>()
    private val userInfoRefreshEvent = MutableLiveData<Event<Unit>>()
    private val absencesUpdatedEvent = MutableLiveData<Event<Unit>>()
    private val unseenMessagesCountEvent = MutableLiveData<Event<Int>>()
    private val unseenMessagesRefreshEvent = MutableLiveData<Event<Unit>>()
    private val messagesUpdatedEvent = MutableLiveData<Event<Unit>>()
    private val messagesRefreshEvent = MutableLiveData<Event<Unit>>()
    private val diaryUpdatedEvent = MutableLiveData<Event<Unit>>()
    private val dailyNotesNavigation = MutableLiveData<Event<Unit>>()
    private val notificationsNavigationEvent = MutableLiveData<Event<Unit>>()
    private val drawerActionEvent = MutableLiveData<Event<DrawerAction>>()
    private val reviewRequestEvent = MutableLiveData<Event<String>>()
    private val softUpdateEvent = MutableLiveData<Event<DataNavigationDelegate.Type>>()

    override val workProgress = MutableLiveData(WorkProgressViewData.EMPTY)

    /**
     * Each getter returns the mutable field itself, so callers can set values directly as well as
     * observe them.
     */
    override fun screenEvents() = screenEvents
    override fun reloadEvent() = reloadEvent
    override fun refreshEvent() = refreshEvent
    override fun userInfoRefreshEvent() = userInfoRefreshEvent
    override fun absencesUpdatedEvent() = absencesUpdatedEvent
    override fun unseenMessagesCountEvent() = unseenMessagesCountEvent
    override fun unseenMessagesRefreshEvent() = unseenMessagesRefreshEvent
    override fun messagesUpdatedEvent() = messagesUpdatedEvent
    override fun messagesRefreshEvent() = messagesRefreshEvent
    override fun diaryUpdatedEvent() = diaryUpdatedEvent
    override fun dailyNotesNavigation() = dailyNotesNavigation
    override fun notificationsNavigationEvent() = notificationsNavigationEvent
    override fun drawerActionEvent() = drawerActionEvent
    override fun reviewRequestEvent() = reviewRequestEvent
    override fun softUpdateEvent() = softUpdateEvent

    override fun postAllScreens() {
        // Posted, so this may run on any thread; the list holds eight screen types in this order.
        screenEvents.postValue(
            MultiEvent(
                listOf(
                    ScreenType.CHATS, ScreenType.ANNOUNCEMENTS,
                    ScreenType.DIARY_PUBLISHED, ScreenType.DIARY_DRAFTS, ScreenType.CALENDAR , ScreenType.MORE,
                    ScreenType.DAILY_NOTES_ACTIVE, ScreenType.DAILY_NOTES_INACTIVE
                )
            )
        )
    }

    override fun doDataUpdate() {
        postAllScreens()
        // postValue keeps only the last pending value, so two quick calls before the main thread
        // runs deliver one refresh Event.
        refreshEvent.postValue(Event(Unit))
    }

    override fun onConnectionRestored() {
        // Touches only reloadEvent; screenEvents and refreshEvent are left unchanged.
        reloadEvent.postValue(Event(Unit))
    }

    /**
     * Type has only SOFT_UPDATE, so that is the only value this can carry.
     */
    override fun openUpdateScreen(type: DataNavigationDelegate.Type) {
        softUpdateEvent.postValue(Event(type))
    }
}
