// Stands in for the Snowplow Android tracker v5 (com.snowplowanalytics.snowplow), which is not served:
// who the events are about.
package com.snowplowanalytics.snowplow.configuration

class SubjectConfiguration : Configuration {
    var userId: String? = null
        private set
    var networkUserId: String? = null
        private set
    var language: String? = null
        private set

    fun userId(userId: String?) = apply { this.userId = userId }
    fun networkUserId(networkUserId: String?) = apply { this.networkUserId = networkUserId }
    fun language(language: String?) = apply { this.language = language }
}
