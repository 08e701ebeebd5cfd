// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// contexts attached to every event, by tag.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

class GlobalContextsConfiguration(val contextGenerators: MutableMap<String, GlobalContext>) : Configuration
