/*
 * Holds login screen state on top of BaseViewModel's auth, navigation and error delegates.
 * Creating it resets the stored environment to production, which matches env's PROD start value,
 * and clears all notifications the app has posted.
 */
package com.torrinex.mykindergartenemployee.ui.login.login

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants
import com.torrinex.mykindergartenemployee.view.BaseViewModel

class LoginViewModel(
    val prefsManager: SharedPrefsManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * These three carry Event-wrapped Unit values, so they only signal that something happened.
     */
    val isLoading = MutableLiveData<Event<Unit>>()
    val message = MutableLiveData<Event<Unit>>()
    val errorMessage = MutableLiveData<Event<Unit>>()

    // The login screen always starts on the production environment
    init {
        prefsManager.setProdEnvironment()
    }

    /**
     * Kept in step with the preference reset above, and updated by EnvSelectionListener when the
     * user picks another environment.
     */
    val env = MutableLiveData(UrlConstants.Env.PROD)

    /**
     * Init blocks and property initializers run in declaration order, so this runs after env is
     * set.
     */
    init {
        EmployeeApp.instance.let { employeeApp ->
            NotificationManagerCompat.from(employeeApp).cancelAll()
        }
    }
}
