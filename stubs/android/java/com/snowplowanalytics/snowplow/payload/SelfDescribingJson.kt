// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// data with the schema it follows.
package com.snowplowanalytics.snowplow.payload

data class SelfDescribingJson(val schema: String, val data: Any?)
