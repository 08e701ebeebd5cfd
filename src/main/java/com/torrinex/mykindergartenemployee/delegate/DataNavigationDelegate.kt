package com.torrinex.mykindergartenemployee.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.network.util.MultiEvent
import com.torrinex.mykindergartenemployee.network.util.ScreenType
import com.torrinex.mykindergartenemployee.ui.shared.models.progressview.WorkProgressViewData

/**
 * Bundles navigation and UI event streams; most carry untyped payloads, so observers must cast.
 */
interface DataNavigationDelegate {

    val unitEvents: LiveData<Event<Unit>>
    val multiScreenEvents: LiveData<MultiEvent<ScreenType>>

    val pendingEvents: MutableLiveData<Any?>
    val dialogEvents: MutableLiveData<Any?>
    val tabEvents: MutableLiveData<Any?>
    val snackbarEvents: MutableLiveData<Any?>
    val toastEvents: MutableLiveData<Any?>
    val backEvents: MutableLiveData<Any?>
    val finishEvents: MutableLiveData<Any?>
    val progressEvents: MutableLiveData<Any?>
    val screenNameEvents: LiveData<Event<String>>
    val pageEvents: LiveData<Event<Unit>>

    /**
     * The implementation seeds both with an empty value, so a new observer receives one
     * immediately.
     */
    val workProgress: MutableLiveData<WorkProgressViewData>
    val workProgressState: MutableLiveData<WorkProgressViewData>

    val navigationTargets: MutableLiveData<Any?>
    val resultEvents: MutableLiveData<Any?>

    fun postScreenName(screenName: String)

    /**
     * Emits a single event naming every top-level screen type at once.
     */
    fun postAllScreens()

    fun postUnitEvent()

    fun postPageEvent()
}
