/*
 * Maps the MIME type that the content resolver reports for a picked Uri to a numeric code. Video
 * types give 3, while images, other types and a null type all give 2. Each branch that matches
 * also logs which kind of file was seen.
 */
package attachments

import android.app.Activity
import android.net.Uri
import viewbinding.AppLogger

object FileTypeResolver {
    @JvmStatic
    fun getFileTypeCode(activity: Activity, uri: Uri): Int {
        val fileType = activity.contentResolver.getType(uri)
        if (fileType != null) {
            return when {
                fileType.startsWith("image/") -> {
                    AppLogger.log("File Type", "Image file selected")
                    2
                }

                fileType.startsWith("video/") -> {
                    AppLogger.log("File Type", "Video file selected")
                    3
                }

                else -> {
                    AppLogger.log("File Type", "Unknown file type selected")
                    2
                }
            }
        }
        return 2
    }
}
