package crop

import network.ApiClient

/**
 * Request side of the image-cropping screen (its profileRepository): holds the [ApiClient] the
 * cropped profile picture is uploaded with.
 */
class CropHelper {
    val apiService = ApiClient()
}
