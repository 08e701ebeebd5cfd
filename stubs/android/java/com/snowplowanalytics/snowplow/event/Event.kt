// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// what a tracker tracks.
package com.snowplowanalytics.snowplow.event

interface Event
