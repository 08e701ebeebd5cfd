/*
 * View model used by the auth progress dialog flow. It exposes its three use cases publicly so
 * that helper callbacks such as CleanUpCallback can run them. It also turns a finished progress
 * type into one of two one-shot LiveData events that the dialog observes.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.InAppReviewSharedPrefsManager
import com.torrinex.mykindergartenemployee.usecase.session.DeleteSessionUseCase
import com.torrinex.mykindergartenemployee.usecase.token.RevokeTokenUseCase
import com.torrinex.mykindergartenemployee.usecase.user.DeleteUserDataUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class AuthDialogViewModel(
    val deleteSessionUseCase: DeleteSessionUseCase,
    val revokeTokenUseCase: RevokeTokenUseCase,
    val deleteUserDataUseCase: DeleteUserDataUseCase,
    private val inAppReviewPrefsManager: InAppReviewSharedPrefsManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    val authorizingEvent =
            MutableLiveData<Event<Unit>>()

    val dismissEvent =
         MutableLiveData<Event<Unit>>()

    /**
     * Only AUTHORIZING fires authorizingEvent, and every other Type value fires dismissEvent;
     * because value is set directly rather than posted, this has to be called on the main thread.
     */
    fun postAuthProgress(type: AuthProgressDialogFragment.Type) {
        when(type) {
            AuthProgressDialogFragment.Type.AUTHORIZING -> authorizingEvent.value =
                    Event(Unit)
            else -> dismissEvent.value = Event(Unit)
        }
    }
}
