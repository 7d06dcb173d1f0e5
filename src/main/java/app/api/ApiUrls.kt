package app.api

/**
 * Encapsulate Api url's
 */
class ApiUrls {
    /**
     * Versioned URLs end in "/" so endpoints can be appended directly.
     */
    companion object {
        // Base URL of a stand-in server (stubs/server), e.g. -Dtellevel.server=http://127.0.0.1:8777; unset = the hosts below
        val server: String? = System.getProperty("tellevel.server")

        // Main site url
        val mainUrl = "https://mainsite.example/"
        // Sa host url
        val saHostUrl = server ?: "https://".plus("sa.apihost.example")

        // Sa version 1 api url
        val saV1Url = (server ?: "https://".plus("sa.apihost.example")).plus("/v1/")

        // Sa version 2 api url
        val saV2Url = (server ?: "https://".plus("sa.apihost.example")).plus("/v2/")

        // Sa version 1 Banner images url
        val saBannerImageUrl = (server ?: "https://".plus("sa.apihost.example")).plus("/v1/banner/read-image/")

        // Ca host url
        val caHostUrl = server?.plus("/ca") ?: "https://".plus("ca-wpi.apihost.example")

        // Ca version 1 api url
        val caV1Url = (server?.plus("/ca") ?: "https://".plus("ca-wpi.apihost.example")).plus("/v1/")

        // Ca version 2 api url
        val caV2Url = (server?.plus("/ca") ?: "https://".plus("ca-wpi.apihost.example")).plus("/v2/")

        // Region code
        val regionSaCode = 1
        /**
         * Compared in resolveBaseUrl; any other value resolves to saV1Url.
         */
        val regionCaCode = 2

        /** Version segment of the default base URL (saV1Url); logged with the APK download. */
        val apiVersion = "v1"
    }
}
