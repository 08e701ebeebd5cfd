// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
package com.snowplowanalytics.snowplow.tracker

enum class DevicePlatform { Mobile }
