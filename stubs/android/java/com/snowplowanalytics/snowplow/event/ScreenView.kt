// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// a screen the user saw.
package com.snowplowanalytics.snowplow.event

class ScreenView(val name: String) : Event {
    var fragmentClassName: String? = null
    var activityClassName: String? = null
}
