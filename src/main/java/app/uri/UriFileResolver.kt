package app.uri

import android.app.Activity
import android.net.Uri
import viewbinding.AppLogger

/**
 * A picked or captured content Uri as a file the chat can read by path: the content is copied
 * into the app's cache (com.bumptech.glide.ViewFileHelpers.copyToCache) and [onResolved] gets the copy's path. A Uri
 * that cannot be read gives no callback.
 */
object UriFileResolver {
    @JvmStatic
    fun resolvePath(uri: Uri, activity: Activity, onResolved: (String) -> Any?) {
        val path = try {
            com.bumptech.glide.ViewFileHelpers.copyToCache(activity, uri)
        } catch (e: Exception) {
            AppLogger.log("tagUriFileResolver", "Cannot read $uri: ${e.message}")
            return
        }
        onResolved(path)
    }
}
