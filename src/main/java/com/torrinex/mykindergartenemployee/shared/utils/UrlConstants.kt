package com.torrinex.mykindergartenemployee.shared.utils

object UrlConstants {

    /**
     * The backend's base URL, from the system property backend.url.
     */
    private val backendUrl: String
        get() = System.getProperty("backend.url", "http://localhost:8080/")!!

    /**
     * Hosts of one environment. PROD reads backend.url on each access; DEVICE takes the hosts set
     * from the login screen's WireMock IP, until then the same as PROD.
     */
    enum class Env {
        PROD,
        DEVICE;

        var baseUrl: String? = null
        var connectUrl: String? = null

        val apiUrl: String
            get() = baseUrl ?: backendUrl

        val torrinexUrl: String
            get() = connectUrl ?: (backendUrl + "connect/")

        val torrinexConnectUrl: String
            get() = torrinexUrl

        val statusPageUrl: String
            get() = apiUrl + "status/api/"
    }
}
