/*
 * Maps every user info emission from AuthDelegate into analytics context and a one-shot start
 * destination. When user info is present, the organization context is set and the destination is
 * MAIN_FLOW. Without it, the user context records whether a kindergarten id is stored, and the
 * destination is SELECT_USER when that id is not blank and LOGIN otherwise.
 */
package com.torrinex.mykindergartenemployee.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import com.torrinex.mykindergartenemployee.view.BaseViewModel

/**
 * Initial screen view model
 */
class SplashViewModel(
    private val sharedPrefsManager: SharedPrefsManager,
    private val analyticsHelper: AnalyticsHelper,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {

    /**
     * As a LiveData map, the block runs on source emissions only while the result is observed, so
     * the analytics calls happen when the splash screen observes it.
     */
    val _splashDestinationAction: LiveData<Event<SplashDestination>> = authDelegate.userInfoLiveData
        .map {
            it?.let {
                // The unit access count is sent as text, or as N/A when the list is null.
                analyticsHelper.setOrganizationContext(it.user.customerName, it.user.organizationName, it.user.language.code, it.unitAccesses?.size?.toString() ?: "N/A")
            } ?: run {
                analyticsHelper.setUserContext(sharedPrefsManager.getKindergartenId().isNullOrBlank().not())
            }
            Event(
                it?.let {
                    SplashDestination.MAIN_FLOW
                } ?: run {
                    if (sharedPrefsManager.getKindergartenId().isNullOrBlank().not()) {
                        SplashDestination.SELECT_USER
                    } else {
                        SplashDestination.LOGIN
                    }
                }
            )
        }
}
