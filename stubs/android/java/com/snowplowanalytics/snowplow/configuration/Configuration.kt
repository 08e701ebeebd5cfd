// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// what createTracker accepts after the network configuration.
package com.snowplowanalytics.snowplow.configuration

interface Configuration
