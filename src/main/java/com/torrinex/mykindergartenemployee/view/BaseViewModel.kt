package com.torrinex.mykindergartenemployee.view

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Delegation exposes the delegates' members directly on the view model, e.g. postFailure and
 * openPinScreen used by the activities.
 */
abstract class BaseViewModel(
    val authDelegate: AuthDelegate,
    val dataNavigationDelegate: DataNavigationDelegate,
    val errorDelegate: ErrorDelegate,
) : ViewModel(),
    DataNavigationDelegate by dataNavigationDelegate,
    ErrorDelegate by errorDelegate,
    AuthDelegate by authDelegate, CoroutineScope {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. Main lets coroutines set
     * LiveData values directly.
     */
    private val scope: CoroutineScope = createMainCoroutineScope()

    override val coroutineContext = scope.coroutineContext

    open val loadingState = MutableLiveData<Boolean>()

    /**
     * Sets loading to false, and sets the failure as a new event.
     */
    @CallSuper
    override fun postFailure(failure: Failure) {
        // Sets value, so callers must be on the main thread.
        loadingState.value = false
        errorDelegate.failureEvent().value = Event(failure)
    }

    /**
     * Failure of a use case; screens override it to reset their own state as well.
     */
    open fun handleFailure(failure: Failure) = postFailure(failure)

    /**
     * The session was changed elsewhere: the user info is fetched again.
     */
    fun onSessionChanged() {
        userInfoRefreshEvent().value = Event(Unit)
    }

    // Whether the current user info has any units
    fun hasUserItems(): Boolean {
        // False when userInfo or filterUnits is null or empty.
        return !userInfo?.filterUnits.isNullOrEmpty()
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    // Scope on the main dispatcher with a supervisor job
    private fun createMainCoroutineScope() = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )
}
