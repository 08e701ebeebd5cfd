// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// fixed entities attached to every event.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class GlobalContext(val staticContexts: List<SelfDescribingJson>)
