/*
 * Routes each finished activity result for the support chat to the matching next step, chosen by
 * the arity fixed when the handler is built. Camera, document and audio results are turned into a
 * file path by UriFileResolver, which hands it to a ChatActionHandler (arity 9, 12 or 10). That
 * handler builds the preview model. Results from the multi-item media picker are copied to cache
 * and turned into preview models right here. A preview result replaces activity.selectedMedia and
 * starts the upload. Permission results only dismiss the bottom sheet once access is held.
 */
package app.mediapreview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.media2.MediaFileUtils
import app.uri.UriFileResolver
import app.util.date.DateUtils
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import attachments.FileTypeResolver
import viewbinding.AppLogger

/**
 * Each launcher needs its own instance with a fixed arity. The type of obj depends on that arity,
 * so an instance wired to the wrong launcher fails with a ClassCastException at the cast.
 */
class ActivityResultHandler(
    val arity: Int,
    val activity: SupportChatActivity
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(obj: Any?) {
        when (arity) {

            0 -> {
                // Activity result handling – camera photo
                val path = obj as ActivityResult
                // The loader is hidden before the result code is checked, so a cancelled capture
                // also clears it.
                AppLogger.showLoader(activity, false)
                if (path.resultCode == Activity.RESULT_OK) {
                    // The capture intent does not return the photo in its data, so the Uri stored
                    // in activity.mediaUri before launch is used. If mediaUri is null, nothing
                    // happens.
                    activity.mediaUri?.let { uri ->
                        UriFileResolver.resolvePath(
                            uri,
                            activity,
                            ChatActionHandler(9, activity)
                        )
                    }
                }
            }
            1 -> {
                val tag = activity.chatTag
                // An empty list only logs a message. The current selection is then left untouched
                // and no preview opens.
                val uris = obj as List<Uri>

                if (uris.isNotEmpty()) {
                    AppLogger.logDebug(tag, "Number of items selected: ${uris.size}")

                    // Each Uri is copied into cache so the helpers below can work on a plain file
                    // path. The file type code is read from the Uri and fed into the duration
                    // lookup. New items are appended to selectedMedia; they do not replace it.
                    uris.forEach { uri ->
                        val path = com.bumptech.glide.ViewFileHelpers.copyToCache(activity, uri)
                        val fileType = FileTypeResolver.getFileTypeCode(activity, uri)
                        val duration = MediaFileUtils.Helper.getMediaDurationSeconds(fileType, path)

                        val mediaFileModel = MediaPreviewModel(
                            MediaFileUtils.Helper.getFileName(path),
                            activity.captionText,
                            fileType,
                            duration,
                            path,
                            MediaFileUtils.Helper.countPdfPages(path),
                            MediaFileUtils.Helper.formatFileSize(path),
                            MediaFileUtils.Helper.getFileExtension(path),
                            false,
                            DateUtils.safeCurrentTimeMillis(),
                            ""
                        )

                        activity.selectedMedia.add(mediaFileModel)
                    }

                    // The preview opens once, after every picked item has been added.
                    activity.openMediaPreview()
                } else {
                    AppLogger.logDebug(tag, "No media selected")
                }
            }
            2 -> {
                // Activity result handling – document picker
                val path = obj as ActivityResult
                AppLogger.showLoader(activity, false)
                if (path.resultCode == Activity.RESULT_OK) {
                    // A null intent or a null data Uri is skipped silently, just like a non-OK
                    // result.
                    path.data?.data?.let { uri ->
                        UriFileResolver.resolvePath(
                            uri,
                            activity,
                            ChatActionHandler(12, activity)
                        )
                    }
                }
            }
            3 -> {
                // Activity result handling – audio picker
                val path = obj as ActivityResult
                AppLogger.showLoader(activity, false)
                if (path.resultCode == Activity.RESULT_OK) {
                    path.data?.data?.let { uri ->
                        UriFileResolver.resolvePath(
                            uri,
                            activity,
                            ChatActionHandler(10, activity)
                        )
                    }
                }
            }
            4 -> {
                // Activity result handling – media preview
                val path = obj as ActivityResult

                if (path.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = path.data
                    if (data != null) {
                        // The selection is reset before the extra is read. If the extra is absent,
                        // uploadSelectedMedia still runs, but with an empty list.
                        activity.selectedMedia = ArrayList()

                        if (data.hasExtra("KEY_MEDIA_FILE_SELECTED")) {
                            val fileJsonString = data.getStringExtra("KEY_MEDIA_FILE_SELECTED").toString()
                            AppLogger.logDebug(activity.chatTag, fileJsonString)
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds MediaPreviewModel objects rather than generic maps.
                            activity.selectedMedia.addAll(Gson().fromJson(fileJsonString, object : TypeToken<ArrayList<MediaPreviewModel>>() {}.type))
                        }
                        activity.uploadSelectedMedia()
                    }
                }
            }

            5 -> {
                val path = obj as ActivityResult
                // The result code is ignored here. The permission is checked again directly, and
                // the sheet is dismissed only if it is now held.
                if (activity.permissionHelper.hasPermissions(activity.activityMy, 1)) {
                    activity.bottomSheet?.dismiss()
                }
            }

            else -> {
                // This branch covers arity 6 and every value outside 0–5. It uses the permission
                // check code 3 instead of 1.
                val path = obj as ActivityResult
                if (activity.permissionHelper.hasPermissions(activity.activityMy, 3)) {
                    activity.bottomSheet?.dismiss()
                }
            }
        }
    }
}
