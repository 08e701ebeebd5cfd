// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// where the events would go; the stand-in sends nothing there.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod

class NetworkConfiguration(val endpoint: String, val method: HttpMethod = HttpMethod.POST) : Configuration
