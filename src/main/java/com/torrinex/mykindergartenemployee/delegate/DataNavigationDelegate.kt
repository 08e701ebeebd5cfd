package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.MultiEvent
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.main.models.DrawerAction
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData

/**
 * Bundles navigation and UI event streams shared between screens.
 */
interface DataNavigationDelegate {

    enum class Type { SOFT_UPDATE }

    /**
     * Data changed for every top-level screen: each screen type receives the event once.
     */
    fun screenEvents(): LiveData<MultiEvent<ScreenType>>

    /**
     * The shown screen reloads its data (the connection came back).
     */
    fun reloadEvent(): MutableLiveData<Event<Unit>>

    /**
     * User info and counters are refreshed (after a resume or a change of the unit filter).
     */
    fun refreshEvent(): MutableLiveData<Event<Unit>>

    /**
     * The session changed: the user info is fetched again.
     */
    fun userInfoRefreshEvent(): MutableLiveData<Event<Unit>>

    fun absencesUpdatedEvent(): MutableLiveData<Event<Unit>>

    fun unseenMessagesCountEvent(): MutableLiveData<Event<Int>>
    fun unseenMessagesRefreshEvent(): MutableLiveData<Event<Unit>>
    fun messagesUpdatedEvent(): MutableLiveData<Event<Unit>>
    fun messagesRefreshEvent(): MutableLiveData<Event<Unit>>

    fun diaryUpdatedEvent(): MutableLiveData<Event<Unit>>
    fun dailyNotesNavigation(): MutableLiveData<Event<Unit>>
    fun notificationsNavigationEvent(): MutableLiveData<Event<Unit>>

    fun drawerActionEvent(): MutableLiveData<Event<DrawerAction>>

    fun reviewRequestEvent(): MutableLiveData<Event<String>>
    fun softUpdateEvent(): LiveData<Event<Type>>

    /**
     * The implementation seeds it with an empty value, so a new observer receives one
     * immediately.
     */
    val workProgress: MutableLiveData<WorkProgressViewData>

    /**
     * Emits a single event naming every top-level screen type at once.
     */
    fun postAllScreens()

    fun doDataUpdate()
    fun onConnectionRestored()
    fun openUpdateScreen(type: Type)
}
