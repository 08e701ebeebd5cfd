package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.MultiEvent
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData

class DataNavigationDelegateImpl : DataNavigationDelegate {
    override val unitEvents = MutableLiveData<Event<Unit>>()
    override val multiScreenEvents = MutableLiveData<MultiEvent<ScreenType>>()

    override val pendingEvents = MutableLiveData<Any?>()
    override val dialogEvents = MutableLiveData<Any?>()
    override val tabEvents = MutableLiveData<Any?>()
    override val snackbarEvents = MutableLiveData<Any?>()
    override val toastEvents = MutableLiveData<Any?>()
    override val backEvents = MutableLiveData<Any?>()
    override val finishEvents = MutableLiveData<Any?>()
    override val progressEvents = MutableLiveData<Any?>()
    override val screenNameEvents = MutableLiveData<Event<String>>()
    override val pageEvents = MutableLiveData<Event<Unit>>()

    /**
     * Starts with an empty value instead of none, so a new observer is called at once.
     */
    override val workProgress = MutableLiveData(WorkProgressViewData.getEmpty())
    override val workProgressState = MutableLiveData(WorkProgressViewData.getEmpty())

    override val navigationTargets = MutableLiveData<Any?>()
    override val resultEvents = MutableLiveData<Any?>()

    override fun postScreenName(screenName: String) {
        // postValue may be called from any thread; if several names are posted before the main
        // thread runs, only the last is delivered.
        screenNameEvents.postValue(Event(screenName))
    }

    override fun postAllScreens() {
        // Set directly, so this must run on the main thread; the list holds eight screen types in
        // this order.
        multiScreenEvents.value = MultiEvent(
            listOf(
                ScreenType.CHATS, ScreenType.ANNOUNCEMENTS,
                ScreenType.DIARY_PUBLISHED, ScreenType.DIARY_DRAFTS, ScreenType.CALENDAR , ScreenType.MORE,
                ScreenType.DAILY_NOTES_ACTIVE, ScreenType.DAILY_NOTES_INACTIVE
            )
        )
    }

    override fun postPageEvent() {
        pageEvents.postValue(Event(Unit))
    }

    override fun postUnitEvent() {
        unitEvents.value = Event(Unit)
    }
}
