package app.api

/**
 * Which backend a request goes to (see ApiRequestBuilder.resolveBaseUrl): the main API, the chat API
 * (CHANNEL_VERSION_1, also called CHAT) or the IFSC lookup service (CHANNEL_VERSION_2, also called RAZORPAY).
 */
enum class ChannelType {
    API,
    CHANNEL_VERSION_1,
    CHANNEL_VERSION_2;

    companion object {
        val CHAT: ChannelType get() = CHANNEL_VERSION_1
        val RAZORPAY: ChannelType get() = CHANNEL_VERSION_2
    }
}
