/*
 * Assembles authenticated GET requests for the app's API through Rx2AndroidNetworking. A
 * constructor fills the headers map, either from stored preferences and device details or from one
 * supplied token, and each request built later sends that same map. buildRequest asks
 * resolveBaseUrl for a base URL from the region code and channel, appends the endpoint, cancels
 * queued requests carrying the same tag and returns the built request.
 */
package app.api

import android.app.Activity
import android.content.Context
import com.androidnetworking.common.Priority
import com.rx2androidnetworking.Rx2ANRequest
import com.rx2androidnetworking.Rx2AndroidNetworking
import com.androidnetworking.internal.ANRequestQueue
import ii.getAppPreferences
import ii.getDeviceID
import ii.getDeviceName
import ii.getString
import ii.printLog

/**
 * headers is public and mutable; buildRequest sends whatever the map holds at the moment it is
 * called.
 */
class ApiRequestBuilder(
    val headers: HashMap<String, String>
) {

    /**
     * Builds the request headers from the stored token, the app version and the device details.
     */
    constructor(activity: Activity) : this(
        headers = hashMapOf(
            Pair(
                "Authorization",
                "Bearer ${activity.getAppPreferences().getString("AuthorizationToken", "")}"
            ),

            Pair(
                "version-code",
                activity.getString("versionCode") ?: ""
            ),

            Pair(
                "version-name",
                activity.getString("versionName") ?: ""
            ),

            Pair(
                "x-device-id",
                activity.getDeviceID() ?: "AndroidTestDevice"
            ),

            Pair(
                "x-device-name",
                activity.getDeviceName() ?: "Android Dev"
            ),

            Pair(
                "x-device-os-type",
                activity.getString("app_platform") ?: "Android"
            ),

            Pair(
                "x-device-os-version",
                activity.getString("androidOSVersion") ?: ""
            )
        )
    ) {
        // Logs a copy of the headers with the Authorization entry removed, so the bearer token
        // does not reach the log.
        printLog("TAG_API", "Header ${headers - "Authorization"}")
    }

    /**
     * Builds the same headers as the Activity constructor from any Context; isFromService only
     * appears in the log output.
     */
    constructor(activity: Context, isFromService: Boolean) : this(
        headers = hashMapOf(
            Pair(
                "Authorization",
                "Bearer ${activity.getAppPreferences().getString("AuthorizationToken", "")}"
            ),

            Pair(
                "version-code",
                activity.getString("versionCode") ?: ""
            ),

            Pair(
                "version-name",
                activity.getString("versionName") ?: ""
            ),

            Pair(
                "x-device-id",
                activity.getDeviceID() ?: "AndroidTestDevice"
            ),

            Pair(
                "x-device-name",
                activity.getDeviceName() ?: "Android Dev"
            ),

            Pair(
                "x-device-os-type",
                activity.getString("app_platform") ?: "Android"
            ),

            Pair(
                "x-device-os-version",
                activity.getString("androidOSVersion") ?: ""
            )
        )
    ) {
        printLog("TAG_API", "Header ${headers - "Authorization"} isFromService $isFromService")
        printLog("TAG_API", "isFromService $isFromService")
    }

    /**
     * Builds headers that hold only the given token.
     */
    constructor(activity: Activity, customHeaderToken: String) : this(
        headers = hashMapOf(
            Pair("Authorization", "Bearer $customHeaderToken")
        )
    ) {
        // Only Authorization is set here, so the logged map with that key removed is empty.
        printLog("TAG_API", "Header ${headers - "Authorization"}")
    }

    /**
     * Method to resolve base URL based on region and channel.
     */
    fun resolveBaseUrl(channelType: ChannelType, regionCode: Int): String {
        // Used for unknown region codes and for the SA region with a channel other than the two
        // listed.
        val defaultUrl = ApiUrls.saV1Url
        return when (regionCode) {
            ApiUrls.regionSaCode -> when (channelType) {
                ChannelType.CHANNEL_VERSION_1 -> ApiUrls.caV1Url
                // When the server system property is set, /ifsc/ is appended to it; otherwise a
                // fixed external host is used.
                ChannelType.CHANNEL_VERSION_2 -> ApiUrls.server?.plus("/ifsc/") ?: "https://ifsc.razorpay.com/"
                else -> defaultUrl
            }

            // In this region an unlisted channel falls back to saV2Url rather than the default.
            ApiUrls.regionCaCode -> when (channelType) {
                ChannelType.CHANNEL_VERSION_1 -> ApiUrls.caV2Url
                ChannelType.CHANNEL_VERSION_2 -> ApiUrls.server?.plus("/ifsc/") ?: "https://ifsc.razorpay.com/"
                else -> ApiUrls.saV2Url
            }

            else -> defaultUrl
        }
    }

    /**
     * Method to build the API request.
     */
    fun buildRequest(
        endpoint: String,
        regionCode: Int,
        apiTag: String,
        channelType: ChannelType
    ): Rx2ANRequest {
        // Example: an unknown region code such as 3 yields saV1Url, which ends in /v1/, so
        // endpoint "users" gives .../v1/users, while "/users" would give a double slash.
        val baseUrl = resolveBaseUrl(channelType, regionCode)
        val apiUrl = baseUrl.plus(endpoint)
        val message = """
             ApiUrl
             $apiUrl
              apiTag
             $apiTag
             """.trimIndent()
        // An empty tag skips cancellation, so untagged requests are not cancelled here.
        if (apiTag.isNotEmpty()) {
            printLog("TAG_API", "cancelRequest $apiTag")
            val requestQueue = ANRequestQueue.getInstance()
            // A failure while cancelling is only printed, so building the new request still goes
            // ahead.
            try {
                // Cancel earlier requests that carry the same tag
                requestQueue.cancelRequestWithGivenTag(apiTag, false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        printLog("TAG_API", message)
        // build() assembles a GET request with the tag, the shared headers and medium priority;
        // sending it and handling the response is left to the caller.
        return Rx2AndroidNetworking
            .get(apiUrl)
            .setTag(apiTag)
            .addHeaders(headers)
            .setPriority(Priority.MEDIUM)
            .build()
    }
}
