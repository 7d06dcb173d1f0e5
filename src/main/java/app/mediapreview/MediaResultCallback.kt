/*
 * Turns activity results for the media preview screen into pending media entries. Action 0 handles
 * a camera result: on RESULT_OK it resolves the activity's mediaUri to a file path and passes it
 * to MediaSourceHandler action 0. Any other action treats the result as a list of picked URIs. It
 * copies each URI to the cache, builds a MediaPreviewModel from the copy, and calls
 * addPendingMediaToSelection once for the whole batch.
 */
package app.mediapreview

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.media2.MediaFileUtils
import app.util.date.DateUtils
import attachments.FileTypeResolver
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import app.uri.UriFileResolver
import viewbinding.AppLogger

/**
 * Handles activity results.
 * Action 0: Camera result
 * Any other action: Picked media
 */
internal class MediaResultCallback<T>(
    private val activity: MediaPreviewActivity,
    private val action: Int
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (action) {
            0 -> {
                //* Called when the camera activity returns an image.
                val activityResult: ActivityResult = result as ActivityResult
                AppLogger.setActivityFlag(activity, false)
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Nothing is added when mediaUri is null or the camera returns a code other
                    // than RESULT_OK.
                    activity.mediaUri?.let { uri ->
                        // Convert URI to File path and then use that path
                        UriFileResolver.resolvePath(uri, activity, MediaSourceHandler(activity, 0))
                    }
                }
            }

            else -> {
                // The cast depends on this callback being registered with a contract that yields a
                // list; a result that is not a List fails here with ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val results: List<Uri> = result as List<Uri>
                if (results.isNotEmpty()) {
                    AppLogger.log(activity.logTag14, "Number of items selected: ${results.size}")

                    // Process each selected item
                    results.forEach { uri ->
                        activity.apply {
                            // Each URI is copied into the cache first, so the name, duration, page
                            // count, size and extension below come from the copied file path,
                            // while the type code still comes from the URI.
                            val outputFile: String = com.bumptech.glide.ViewFileHelpers.copyToCache(activity, uri)
                            val typeCode = FileTypeResolver.getFileTypeCode(activity, uri)
                            val mediaInfo = MediaPreviewModel(
                                name = MediaFileUtils.getFileName(outputFile),
                                thumbnail = "",
                                mediaType = typeCode,
                                totalMinutes = MediaFileUtils.getMediaDurationSeconds(typeCode, outputFile),
                                mediaPath = outputFile,
                                totalPages = MediaFileUtils.countPdfPages(outputFile),
                                fileSize = MediaFileUtils.formatFileSize(outputFile),
                                fileExtension = MediaFileUtils.getFileExtension(outputFile),
                                isSelected = false,
                                timestamp = DateUtils.safeCurrentTimeMillis(),
                                mimeType = ""
                            )
                            pendingMedia.add(mediaInfo)
                        }
                    }
                    // This is called once after the loop, so the whole batch joins the selection
                    // together; an empty result skips it and only logs.
                    activity.addPendingMediaToSelection()
                } else {
                    AppLogger.log(activity.logTag14, "No media selected")
                }
            }
        }
    }

}
