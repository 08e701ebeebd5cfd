// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// the tracker's options, kept as set.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel

/**
 * InMemoryTracker reads only appId. Every other option here is stored and changes nothing, whereas
 * in the Snowplow tracker these options turn contexts, autotracking and logging on or off.
 */
class TrackerConfiguration(val appId: String) : Configuration {
    var devicePlatform: DevicePlatform = DevicePlatform.Mobile
        private set
    var logLevel: LogLevel = LogLevel.OFF
        private set
    var base64encoding = true
        private set
    var sessionContext = true
        private set
    var platformContext = true
        private set
    var applicationContext = true
        private set
    var exceptionAutotracking = true
        private set
    var installAutotracking = true
        private set
    var screenViewAutotracking = true
        private set
    var diagnosticAutotracking = false
        private set
    var userAnonymisation = false
        private set
    var geoLocationContext = false
        private set
    var lifecycleAutotracking = true
        private set
    var screenContext = true
        private set

    fun devicePlatform(devicePlatform: DevicePlatform) = apply { this.devicePlatform = devicePlatform }
    fun logLevel(logLevel: LogLevel) = apply { this.logLevel = logLevel }
    fun base64encoding(base64encoding: Boolean) = apply { this.base64encoding = base64encoding }
    fun sessionContext(sessionContext: Boolean) = apply { this.sessionContext = sessionContext }
    fun platformContext(platformContext: Boolean) = apply { this.platformContext = platformContext }
    fun applicationContext(applicationContext: Boolean) = apply { this.applicationContext = applicationContext }
    fun exceptionAutotracking(exceptionAutotracking: Boolean) = apply { this.exceptionAutotracking = exceptionAutotracking }
    fun installAutotracking(installAutotracking: Boolean) = apply { this.installAutotracking = installAutotracking }
    fun screenViewAutotracking(screenViewAutotracking: Boolean) = apply { this.screenViewAutotracking = screenViewAutotracking }
    fun diagnosticAutotracking(diagnosticAutotracking: Boolean) = apply { this.diagnosticAutotracking = diagnosticAutotracking }
    fun userAnonymisation(userAnonymisation: Boolean) = apply { this.userAnonymisation = userAnonymisation }
    fun geoLocationContext(geoLocationContext: Boolean) = apply { this.geoLocationContext = geoLocationContext }
    fun lifecycleAutotracking(lifecycleAutotracking: Boolean) = apply { this.lifecycleAutotracking = lifecycleAutotracking }
    fun screenContext(screenContext: Boolean) = apply { this.screenContext = screenContext }
}
