/*
 * Implements AnalyticsHelper with two sinks: Snowplow for screen-view events, and Firebase
 * Crashlytics for user, device and organization keys, with most calls also writing a Timber line.
 * startTracking builds one Snowplow tracker from the user's profile and keeps its controller. The
 * screen-view methods send events only while that controller is set, and stopTracking removes all
 * trackers and clears it. Screen calls made before a successful startTracking, or after
 * stopTracking, are therefore logged but not sent. The Crashlytics methods work without any
 * tracker.
 */
package com.torrinex.mykindergartenemployee.core.analytics

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.persistence.sharedprefs.SharedPrefsManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * FirebaseCrashlytics integration
 */
class AnalyticsHelperImpl(
    private val context: Context,
    private val sharedPrefsManager: SharedPrefsManager
) : AnalyticsHelper {

    /**
     * Crashlytics instance captured once at construction; the context methods below write custom
     * keys into it.
     */
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Null until startTracking succeeds and again after stopTracking; the screen-view methods
     * check it and skip sending while it is null.
     */
    private var trackerController: TrackerController? = null

    /**
     * Model name with the manufacturer prefix removed, recomputed on each read; for example,
     * MANUFACTURER "Google" and MODEL "Google Pixel 7" give "Pixel 7". The check is
     * case-sensitive, so MODEL "google Pixel" stays unchanged.
     */
    private val deviceModel: String
        get() {
            val maker = Build.MANUFACTURER
            val model = Build.MODEL
            return if (model.contains(maker)) model.replace(maker, "").trim() else model
        }

    /**
     * All identifying data is read from userInfo once, here, so later profile changes are not
     * picked up unless tracking is started again.
     */
    override fun startTracking(userInfo: UserFullInfo) {
        // An empty id, customer name or organization number returns early without touching
        // trackerController, so an earlier tracker, if any, stays in place.
        if (userInfo.user.id.isEmpty() || userInfo.user.customerName
                .isEmpty() || userInfo.user.organizationNumber
                .isEmpty()) return // we cannot start event tracking

        // Events are sent to the collector by HTTP POST.
        val networkConfig = NetworkConfiguration(SNOWPLOW_COLLECTOR_URL, HttpMethod.POST)
        // Screen views and lifecycle events are not auto-tracked, so screen events come only from
        // trackActivityScreen and trackFragmentScreen; exceptions, installs and diagnostics are
        // tracked automatically.
        val trackerConfig = TrackerConfiguration(SNOWPLOW_APP_ID)
            .devicePlatform(DevicePlatform.Mobile)
            .logLevel(LogLevel.OFF)
            .base64encoding(true)
            .sessionContext(true)
            .platformContext(false)
            .applicationContext(true)
            .exceptionAutotracking(true)
            .installAutotracking(true)
            .screenViewAutotracking(false)
            .diagnosticAutotracking(true)
            .userAnonymisation(true)
            .geoLocationContext(false)
            .lifecycleAutotracking(false)
            .screenContext(false)
        // The same 30-minute timeout applies both while the app is in the foreground and while it
        // is in the background.
        val sessionConfig = SessionConfiguration(
            foregroundTimeout = TimeMeasure(30, TimeUnit.MINUTES),
            backgroundTimeout = TimeMeasure(30, TimeUnit.MINUTES)
        )
        // The user id serves as both the user id and the network user id, and the user's language
        // code becomes the subject language.
        val subject = SubjectConfiguration()
            .userId(userInfo.user.id)
            .networkUserId(userInfo.user.id)
            .language(userInfo.user.language.code)
        // Customer fields for the first context; customer_name and company_name both carry
        // customerName, and the remaining entries are constants.
        val globalContext = mapOf(
            "customer_name" to userInfo.user.customerName,
            "company_name" to userInfo.user.customerName,
            "organization_no" to userInfo.user.organizationNumber,
            "business_unit" to "Example AS",
            "countryiso" to "NO",
        ).let {
            // Four self-describing JSON contexts, each tied to its named schema, are attached to
            // tracked events; registration_date and deletion_id come from the user record.
            GlobalContext(
                listOf(
                    SelfDescribingJson(
                        schema = "iglu:com.torrinex-tech-hubs/context_customer/jsonschema/1-0-0",
                        data = it,
                    ),
                    SelfDescribingJson(
                        schema = "iglu:com.torrinex-tech-hubs/context_user/jsonschema/1-0-0",
                        data = mapOf(
                            "user_type" to "User",
                            "registration_date" to userInfo.user.createdDate,
                        )
                    ),
                    SelfDescribingJson(
                        schema = "iglu:com.torrinex-tech-hubs/context_product/jsonschema/1-0-0",
                        data = mapOf(
                            "r12" to "542",
                            "product_name" to "My Kindergarten Employee",
                        )
                    ),
                    SelfDescribingJson(
                        schema = "iglu:com.torrinex-tech-hubs/context_deletion/jsonschema/1-0-0",
                        data = mapOf(
                            "deletion_id" to userInfo.user.organizationNumber,
                        )
                    )
                )
            )
        }
        // Registers the contexts under the tag "user".
        val globalContextConfiguration = GlobalContextsConfiguration(
            mutableMapOf("user" to globalContext)
        )

        // Creates the tracker under a fixed namespace with all the configurations above, and keeps
        // its controller for the screen-view methods.
        val tracker = Snowplow.createTracker(
            context, SNOWPLOW_NAMESPACE, networkConfig,
            trackerConfig, sessionConfig, subject, globalContextConfiguration
        )
        trackerController = tracker
    }

    /**
     * Removes every Snowplow tracker, not only the one created here, then clears the controller so
     * screen-view calls stop sending.
     */
    override fun stopTracking() {
        Snowplow.removeAllTrackers()
        trackerController = null
    }

    /**
     * Writes the event name, plus the bundle when present, to Timber at error level; nothing is
     * sent to Snowplow here.
     */
    override fun logEvent(eventName: String, eventParams: Bundle?) {
        if (eventParams != null) {
            Timber.e("$eventName -> $eventParams")
        } else {
            Timber.e(eventName)
        }
    }

    /**
     * Records the device manufacturer, trimmed model and SDK level as Crashlytics keys, then logs
     * a summary line whose wording depends on hasUserSelection.
     */
    override fun setUserContext(hasUserSelection: Boolean) {
        crashlytics.let {
            it.setCustomKey("device_manufacturer", Build.MANUFACTURER)
            it.setCustomKey("device_model", deviceModel)
            val os = Build.VERSION.SDK_INT
            it.setCustomKey("os_version", os.toString())

            if (hasUserSelection)
                Timber.e("user: no user selected / ${Build.MANUFACTURER} / $deviceModel / $os")
            else Timber.e("user: no user logged in / ${Build.MANUFACTURER} / $deviceModel / $os")
        }
    }

    /**
     * Sets the Crashlytics user id to "municipality / kindergarten", for example "A / B", stores
     * each argument as a key, and repeats the device keys from setUserContext.
     */
    override fun setOrganizationContext(
        municipality: String, kindergarten: String, languageCode: String, userRole: String?
    ) {
        crashlytics.let {
            it.setUserId("$municipality / $kindergarten")
            it.setCustomKey("municipality", municipality)
            it.setCustomKey("kindergarten", kindergarten)
            it.setCustomKey("language", languageCode)
            // A null role is stored as an empty string, while the Timber line below prints it as
            // "null".
            it.setCustomKey("users", userRole.orEmpty())
            it.setCustomKey("device_manufacturer", Build.MANUFACTURER)
            it.setCustomKey("device_model", deviceModel)
            val os = Build.VERSION.SDK_INT
            it.setCustomKey("os_version", os.toString())

            Timber.e("user: $municipality / $kindergarten / $languageCode / $userRole / ${Build.MANUFACTURER} / $deviceModel / $os")
        }
    }

    /**
     * Logs the name and then, only while a tracker exists, sends a ScreenView carrying the
     * fragment's simple class name.
     */
    override fun trackFragmentScreen(
        fragment: Fragment,
        screenName: String,
    ) {
        Timber.e("screen: $screenName")
        trackerController?.let { controller ->
            ScreenView(screenName).also {
                it.fragmentClassName = fragment::class.java.simpleName
                controller.track(it)
            }
        }
    }

    /**
     * Same flow as trackFragmentScreen, but the event carries the activity's simple class name.
     */
    override fun trackActivityScreen(
        activity: Activity,
        screenName: String,
    ) {
        Timber.e("screen: $screenName")
        trackerController?.let { controller ->
            ScreenView(screenName).also {
                it.activityClassName = activity::class.java.simpleName
                controller.track(it)
            }
        }
    }

    /**
     * Fixed collector, namespace and app id used by startTracking.
     */
    companion object {
        private const val SNOWPLOW_COLLECTOR_URL = "https://snowplow.example"
        private const val SNOWPLOW_NAMESPACE = "EmployeeAppTracker"
        private const val SNOWPLOW_APP_ID = "flyt_oas"
    }
}
