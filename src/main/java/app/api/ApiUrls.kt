package app.api

/**
 * Encapsulate Api url's
 */
class ApiUrls {
    /**
     * Versioned URLs end in "/" so endpoints can be appended directly.
     */
    companion object {
        // Main site url
        val mainUrl = "https://mainsite.example/"
        // Sa host url
        val saHostUrl = "https://".plus("sa.apihost.example")

        // Sa version 1 api url
        val saV1Url = "https://".plus("sa.apihost.example").plus("/v1/")

        // Sa version 2 api url
        val saV2Url = "https://".plus("sa.apihost.example").plus("/v2/")

        // Sa version 1 Banner images url
        val saBannerImageUrl = "https://".plus("sa.apihost.example").plus("/v1/banner/read-image/")

        // Ca host url
        val caHostUrl = "https://".plus("ca-wpi.apihost.example")

        // Ca version 1 api url
        val caV1Url = "https://".plus("ca-wpi.apihost.example").plus("/v1/")

        // Ca version 2 api url
        val caV2Url = "https://".plus("ca-wpi.apihost.example").plus("/v2/")

        // Region code
        val regionSaCode = 1
        /**
         * Compared in resolveBaseUrl; any other value resolves to saV1Url.
         */
        val regionCaCode = 2
    }
}
