/*
 * Defines the analytics contract, which covers starting and stopping event tracking for a user,
 * logging named events, recording activity and fragment screen views, and attaching user or
 * organization context.
 */
package com.torrinex.mykindergartenemployee.core.analytics

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo

interface AnalyticsHelper {
    fun startTracking(userInfo: UserFullInfo)
    fun stopTracking()
    /**
     * eventParams defaults to null, so callers can log a bare event name.
     */
    fun logEvent(eventName: String, eventParams: Bundle? = null)
    fun setUserContext(hasUserSelection: Boolean)
    fun trackActivityScreen(activity: Activity, screenName: String)
    fun trackFragmentScreen(fragment: Fragment, screenName: String)
    fun setOrganizationContext(
        municipality: String, kindergarten: String, languageCode: String, userRole: String?
    )
}
