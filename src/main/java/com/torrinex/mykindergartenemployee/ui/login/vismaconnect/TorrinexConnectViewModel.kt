/*
 * Holds the connect screen's state: the goBackEvent and closeEvent that the fragment observes, and
 * the authorization URI read once from the manager.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class TorrinexConnectViewModel(
    torrinexConnectManager: TorrinexConnectManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * Events are wrapped in Event so each one is handled once by the fragment's EventObserver.
     */
    val goBackEvent = MutableLiveData<Event<Unit>>()

    val closeEvent = MutableLiveData<Event<Unit>>()

    /**
     * Read once at construction, so the state and nonce the fragment compares against stay fixed
     * for this view model's lifetime.
     */
    val authorizationUri = torrinexConnectManager.authorizationUri
}
