// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// the tracker behind TrackerController, which keeps every tracked event with the global contexts and
// subject in force when it was tracked, and sends nothing.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID

class InMemoryTracker(
    val namespace: String,
    val network: NetworkConfiguration,
    val configurations: List<Configuration>
) : TrackerController {

    class TrackedEvent(
        val eventId: UUID,
        val timestamp: Long,
        val event: Event,
        val appId: String?,
        val userId: String?,
        val contexts: List<SelfDescribingJson>
    )

    /** Set once Snowplow.removeAllTrackers has dropped this tracker. */
    @Volatile
    var removed = false

    private val tracked = ArrayList<TrackedEvent>()

    val trackedEvents: List<TrackedEvent>
        get() = synchronized(tracked) { ArrayList(tracked) }

    override fun track(event: Event): UUID? {
        if (removed) return null
        val contexts = configurations.filterIsInstance<GlobalContextsConfiguration>()
            .flatMap { it.contextGenerators.values }
            .flatMap { it.staticContexts }
        val record = TrackedEvent(
            UUID.randomUUID(),
            System.currentTimeMillis(),
            event,
            configurations.filterIsInstance<TrackerConfiguration>().firstOrNull()?.appId,
            configurations.filterIsInstance<SubjectConfiguration>().firstOrNull()?.userId,
            contexts
        )
        synchronized(tracked) { tracked.add(record) }
        return record.eventId
    }
}
