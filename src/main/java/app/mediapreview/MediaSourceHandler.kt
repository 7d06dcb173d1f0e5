/*
 * Acts on a media source choice from the preview screen. Action 0 takes a captured image's file
 * path, wraps it in a MediaPreviewModel with media type 2, adds it to pendingMedia and merges it
 * into the selection. Any other action reads the chosen ChatMediaModel's type value and launches
 * the matching source. Value 1 opens the camera and stores a FileProvider URI in mediaUri, 2 picks
 * images and videos, 3 picks videos only, and 4 launches nothing.
 */
package app.mediapreview

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.media2.MediaFileUtils
import app.util.date.DateUtils
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.ui.activity.dashboard.support.MediaPreviewActivity
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale

/**
 * Action 0 receives the path of a captured image, any other action receives the chosen media option.
 */
internal class MediaSourceHandler(
    private val activity: MediaPreviewActivity,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(selectedMediaOption: Any?) {
        when (action) {
            0 -> {
                activity.apply {
                    // The argument must be a String path here; any other type throws
                    // ClassCastException.
                    val outputFile: String = selectedMediaOption as String
                    val mediaInfo = MediaPreviewModel(
                        name = MediaFileUtils.getFileName(outputFile),
                        thumbnail = "",
                        mediaType = 2,
                        totalMinutes = "",
                        mediaPath = outputFile,
                        totalPages = MediaFileUtils.countPdfPages(outputFile),
                        fileSize = MediaFileUtils.formatFileSize(outputFile),
                        fileExtension = MediaFileUtils.getFileExtension(outputFile),
                        isSelected = false,
                        timestamp = DateUtils.safeCurrentTimeMillis(),
                        mimeType = ""
                    )
                    pendingMedia.add(mediaInfo)
                    addPendingMediaToSelection()
                }
            }

            else -> {
                val launcher = activity.documentLauncher
                val chatMediaModel = selectedMediaOption as ChatMediaModel

                val typeCode = chatMediaModel.chatMediaType.value
                when (typeCode) {
                    1 -> {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                        try {
                            // The yyyyMMdd_HHmmss timestamp forms the JPEG_..._ prefix.
                            // createTempFile adds its own unique part before .jpg, so captures
                            // within the same second still get separate files in the app's
                            // external files directory.
                            val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                            val imageFile = File.createTempFile(
                                "JPEG_${timestamp}_",
                                ".jpg",
                                activity.getExternalFilesDir(null)
                            )

                            // The URI is stored on the activity before launch because the camera
                            // writes the image to it, and MediaResultCallback action 0 later
                            // resolves mediaUri back to a path. The authority must match a
                            // FileProvider registered as packageName.provider.
                            activity.mediaUri = FileProvider.getUriForFile(
                                activity,
                                "${activity.packageName}.provider",
                                imageFile
                            )

                            // Pass the URI to the intent so the camera saves the captured image here
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.mediaUri)

                            // Launch camera
                            activity.galleryLauncher.launch(intent)

                        } catch (e: IOException) {
                            // If the temp file cannot be created, the camera is not launched and
                            // the choice is dropped, leaving only the stack trace.
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                    }

                    4 -> {
                        // nothing to launch for this type
                    }

                    3 -> {
                        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
                    }
                }
            }
        }
    }

}
