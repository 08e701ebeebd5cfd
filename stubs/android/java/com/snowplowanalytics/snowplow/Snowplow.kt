// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// creates trackers that keep what the app tracks in memory and send nothing.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.InMemoryTracker
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    private val trackers = LinkedHashMap<String, InMemoryTracker>()

    /** A tracker for the namespace, replacing one created before under the same namespace. */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration
    ): TrackerController = synchronized(trackers) {
        InMemoryTracker(namespace, network, configurations.toList()).also { trackers[namespace] = it }
    }

    /** Removes every tracker; true when there was one. */
    @JvmStatic
    fun removeAllTrackers(): Boolean = synchronized(trackers) {
        val removed = trackers.isNotEmpty()
        trackers.values.forEach { it.removed = true }
        trackers.clear()
        removed
    }
}
