// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// tracks events.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import java.util.UUID

interface TrackerController {
    /** The id given to the tracked event, or null when the tracker no longer tracks. */
    fun track(event: Event): UUID?
}
