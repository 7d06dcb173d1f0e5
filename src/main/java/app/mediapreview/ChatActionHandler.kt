/*
 * Provides the chat screen's actions as one Function1 callback whose behaviour is chosen by the
 * arity fixed at construction. It is used for click listeners, permission observers and the path
 * callbacks from UriFileResolver. Option 8 launches the camera or a picker. The results come back
 * through ActivityResultHandler, and then, as file paths, into arities 9, 10 and 12, which append
 * a MediaPreviewModel to activity.selectedMedia and open the preview. Arity 14 prepares an audio
 * draft file and binds arities 5, 6 and 7 to the recording controls; arity 13 merges the recorded
 * parts. All of these read and write shared state on the activity, such as selectedMedia,
 * mediaUri, draftMessage, selectedFiles, audioPaused and emojiKeyboardOpen.
 */
package app.mediapreview

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.media2.MediaFileUtils
import app.permission.PermissionDialogs
import app.permission.type.AppPermissionType
import app.recycler.ViewHelpers
import app.bridge.ChooseMediaSource
import app.common.ActionCallback
import app.common.ActivityAction
import app.support.MultiCallback
import app.util.date.DateUtils
import app.socket.SocketManager
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.support.ChatMediaModel
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity
import com.tellevel.ui.dialog.permission.DialogAppPermission
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import org.json.JSONObject
import viewbinding.AppLogger
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Holds no state of its own; every action reads or mutates the SupportChatActivity passed in.
 */
class ChatActionHandler
    (val arity: Int, val activity: SupportChatActivity) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when(arity) {

            0 -> {
                // Runs once when the state switches to true, after a short delay
                val granted = p1 as Boolean
                // Reacts only to an edge. The task is posted when the value turns true after being
                // false, so the sequence false, true, true posts it once. Storing granted
                // afterwards means a later false re-arms it.
                if (granted && !activity.permissionRequested) {
                    // SupportChatTask(1) runs 150 ms later through the recycler view's message
                    // queue.
                    activity.binding.rvChatSupport.postDelayed(SupportChatTask(1, activity), 150)
                }
                activity.permissionRequested = granted
            }
            1 -> {
                activity.binding.incSendMessage.emojiPickerView.visibility = View.GONE
                activity.resetEmojiKeyboard()
            }
            2 -> {
                // Works as a toggle. When the emoji keyboard is open, the picker is hidden and
                // reset. Otherwise it is marked open, the icon switches to the keyboard glyph, and
                // the soft keyboard is hidden. SupportChatTask(2) then runs 100 ms later on the
                // main looper.
                if (activity.emojiKeyboardOpen) {
                    activity.binding.incSendMessage.emojiPickerView.visibility = View.GONE
                    activity.resetEmojiKeyboard()
                } else {
                    activity.emojiKeyboardOpen = true
                    activity.binding.incSendMessage.ivEmoji.setImageResource(R.drawable.ic_keyboard_normal)
                    ViewHelpers.hideKeyboard(activity.activityMy, activity.binding.incSendMessage.etMessage)
                    Handler(Looper.getMainLooper()).postDelayed(SupportChatTask(2, activity), 100)
                }
            }
            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                // recordingPosition is set to 1 before sending and doubles as the messageType
                // field of the payload.
                activity.recordingPosition = 1
                val message = activity.binding.incSendMessage.etMessage.text.toString()
                // A socket emit happens only when both the typed text and activity.ticketId are
                // non-empty. The input field is not cleared here.
                if (message.isNotEmpty()) {
                    if (!TextUtils.isEmpty(activity.ticketId)) {
                        try {
                            val jsonObject = JSONObject()
                            jsonObject.put("ticketId", activity.ticketId)
                            jsonObject.put("recipientId", activity.recipientId)
                            jsonObject.put("message", message)
                            jsonObject.put("messageType", activity.recordingPosition)
                            SocketManager.emit(jsonObject, activity.sendMessageAck)
                        } catch (ex: Exception) {
                            // A JSON or emit failure is only printed; the message is dropped
                            // without any visible error.
                            ex.printStackTrace()
                        }
                    }
                }
            }

            5 -> {
                activity.toggleRecording(5, false)
            }
            6 -> {
                // Flips audioPaused. The status passed on is 3 when it was paused and 4 when it
                // was not, together with the old flag. Example: audioPaused false becomes true,
                // which calls toggleRecording(4, false).
                val pause = activity.audioPaused

                activity.audioPaused = !pause

                val newStatus = if (pause)
                    3
                else
                    4

                activity.toggleRecording(newStatus, pause)
                activity.toggleAudioPlayback()
            }
            7 -> {
                activity.toggleRecording(6, false)
            }

            8 -> {
                val model = p1 as ChatMediaModel
                // The media type codes 1 to 5 each launch one source. Any other code does nothing.
                when (model.chatMediaType.mediaType) {
                    1 -> { // camera
                        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        try {
                            // The timestamp prefix and createTempFile's own suffix give each
                            // capture a distinct JPEG file in the app's external files directory.
                            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(
                                Date()
                            )
                            val imgFile = "JPEG_${timeStamp}_"
                            val fileDir =
                                activity.getExternalFilesDir(null)
                            val imageFile = File.createTempFile(imgFile, ".jpg", fileDir)
                            val mImageUri: Uri = FileProvider.getUriForFile(
                                activity,
                                activity.packageName + ".provider",
                                imageFile
                            )
                            // The Uri is saved on the activity because the capture returns no
                            // data. ActivityResultHandler arity 0 reads it back once the camera
                            // finishes.
                            activity.mediaUri = mImageUri
                            takePicture.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                mImageUri
                            )
                            activity.filePickerLauncher.launch(takePicture)
                        } catch (e: IOException) {
                            // Only an IOException from creating the file is caught; in that case
                            // the camera is not launched.
                            e.printStackTrace()
                        }
                    }

                    2 -> {
                        activity.mediaPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                        )
                    }

                    4 -> { // document
                        val chooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            // The wildcard type is narrowed by EXTRA_MIME_TYPES to PDF, Word and
                            // Excel formats, old and new.
                            type = "*/*"  // Allow all file types
                            putExtra(
                                Intent.EXTRA_MIME_TYPES, arrayOf(
                                    "application/pdf",
                                    "application/msword",
                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                    "application/vnd.ms-excel",
                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                )
                            )
                            addCategory(Intent.CATEGORY_OPENABLE)
                        }
                        val intent = Intent.createChooser(chooseFile, "Select Document")
                        activity.cameraLauncher.launch(intent)
                    }

                    3 -> {
                        activity.mediaPickerLauncher.launch(
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly)
                        )
                    }

                    5 -> { // audio
                        val galleryIntent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                                addCategory(Intent.CATEGORY_OPENABLE)
                                type = "audio/*"
                            }
                        val intent = Intent.createChooser(galleryIntent, "Select Audio")
                        activity.galleryLauncher.launch(intent)
                    }
                }
            }
            9 -> { // camera capture result
                // The path comes from UriFileResolver. The type code is fixed at 2 and the
                // duration is left empty instead of being measured.
                val path = p1 as String
                val mediaFileModel = MediaPreviewModel(
                    MediaFileUtils.Helper.getFileName(path),
                    activity.captionText,
                    2,
                    "",
                    path,
                    MediaFileUtils.Helper.countPdfPages(path),
                    MediaFileUtils.Helper.formatFileSize(path),
                    MediaFileUtils.Helper.getFileExtension(path),
                    false,
                    DateUtils.safeCurrentTimeMillis(),
                    ""
                )
                activity.selectedMedia.add(mediaFileModel)
                activity.openMediaPreview()
            }

            10 -> {
                val path = p1 as String
                // The duration is measured with type code 5, the same code that option 8 uses for
                // the audio picker.
                val duration = MediaFileUtils.Helper.getMediaDurationSeconds(
                    5, path
                ) // audio
                val mediaFileModel = MediaPreviewModel(
                    MediaFileUtils.Helper.getFileName(path),
                    activity.captionText,
                    5,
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
                activity.openMediaPreview()
            }

            11 -> {
                // The previous selection is cleared before the source chooser is shown. The chosen
                // option is routed to arity 8.
                activity.selectedMedia = arrayListOf()
                activity.chooseMediaChatOptions(ChooseMediaSource.FROM_CHAT) { ChatActionHandler(8, activity).invoke(it) }
            }

            12 -> { // document picker result
                // The document is stored with type code 4 and no duration. The page count and size
                // are read from the file at this path.
                val path = p1 as String
                val mediaFileModel = MediaPreviewModel(
                    MediaFileUtils.Helper.getFileName(path),
                    activity.captionText,
                    4,
                    "",
                    path,
                    MediaFileUtils.Helper.countPdfPages(path),
                    MediaFileUtils.Helper.formatFileSize(path),
                    MediaFileUtils.Helper.getFileExtension(path),
                    false,
                    DateUtils.safeCurrentTimeMillis(),
                    ""
                )
                activity.selectedMedia.add(mediaFileModel)
                activity.openMediaPreview()
            }
            13 -> {
                // Merges the recorded parts in selectedFiles into the draftMessage path set up by
                // arity 14. The outcome goes to LoadMoreHistoryCallback(3).
                activity.audioPlayerHelper.mergeAudioFiles(
                    activity.selectedFiles, activity.draftMessage,
                    LoadMoreHistoryCallback(3, activity)
                )
            }
            14 -> {
                // Random bar heights for the recording waveform
                val random = Random(System.currentTimeMillis())
                SupportChatActivity.waveformHeights = IntArray(60)
                var maxHeight = 0
                for (index in 0 until 60) {
                    val height = random.nextInt(0, 60) + 5
                    if (height > maxHeight) {
                        maxHeight = height
                    }
                    SupportChatActivity.waveformHeights[index] = height
                }
                // Recording starts only if permission check 3 passes. Otherwise the audio
                // permission dialog is shown and no file is created.
                if (activity.permissionHelper.hasPermissions(activity.activityMy, 3)) {
                    activity.binding.llMainSend.visibility = View.GONE
                    activity.audioPaused = false
                    activity.recordingBinding = activity.binding.incAudioRecord
                    val recordingView = activity.recordingBinding
                    activity.draftMessage = ""
                    activity.selectedFiles = ArrayList()
                    recordingView.llRecordingContainer.visibility = View.VISIBLE

                    val timeStamp = java.text.SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.getDefault())
                        .format(Date())
                    // Falls back to internal cache when external cache storage is unavailable,
                    // that is, when externalCacheDir is null.
                    val absolutePath = activity.externalCacheDir?.absolutePath
                        ?: activity.cacheDir.absolutePath
                    val folder = File(absolutePath, "audio_record")
                    if (!folder.exists()) {
                        if (folder.mkdirs()) {
                            AppLogger.logDebug("tagAudioMerge", "Folder created successfully")
                        } else {
                            AppLogger.logDebug("tagAudioMerge", "Failed to create folder")
                        }
                    }
                    // The file name follows the pattern yyyyMMdd_HH_mm_ss.mp3 inside audio_record.
                    // Two starts within the same second share one file, because it is only created
                    // when it is missing.
                    val outputPath = "$absolutePath/audio_record/$timeStamp.mp3"
                    val outputFile = File(outputPath)
                    AppLogger.logDebug("tagAudioMerge", "OutPut Path$outputFile")
                    val parentFile = outputFile.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    if (!outputFile.exists()) {
                        outputFile.createNewFile()
                    }
                    // draftMessage keeps the output path so that the merge in arity 13 writes to
                    // the same file.
                    activity.draftMessage = outputPath

                    activity.toggleRecording(1, true)
                    // The delete, start/pause and send controls are bound to arities 5, 6 and 7
                    // through a throttled listener. Each new recording rebinds them with fresh
                    // handlers.
                    com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(recordingView.ivDeleteRecording, ChatActionHandler(5, activity))
                    com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(recordingView.ivRecordingStartPause, ChatActionHandler(6, activity))
                    com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(recordingView.llSendAudioMessage, ChatActionHandler(7, activity))
                    activity.toggleAudioPlayback()
                } else {
                    val permissionActivity: FragmentActivity = activity
                    val onGranted = ActivityAction(permissionActivity, 16)
                    val dialog = DialogAppPermission(
                        AppPermissionType.PERMISSION_REC_AUDIO,
                        ActionCallback(onGranted, 7)
                    )
                    // The dialog is kept in PermissionDialogs.permissionDialog before it is shown
                    // under the tag tagAppPermission.
                    PermissionDialogs.permissionDialog = dialog
                    dialog.show(permissionActivity.supportFragmentManager, "tagAppPermission")
                }
            }
            15 -> {
                val dialogFragment = DialogThanksForSupport()
                val bundle = Bundle()
                // The dialog receives KEY_IS_CHAT_CLOSED as false. Its feedback is routed through
                // MultiCallback.
                bundle.putBoolean("KEY_IS_CHAT_CLOSED", false)
                dialogFragment.arguments = bundle
                dialogFragment.feedbackCallback =
                    MultiCallback(activity, dialogFragment, false, 3)
                dialogFragment.show(
                    activity.supportFragmentManager,
                    "tagThanksForSupport"
                )
            }
            else -> {
                // This branch covers arity 16 and above, and negative values. The size check
                // prevents scrollToPosition(-1) and skips markAllRead when there are no messages.
                val size: Int = activity.chatAdapter.messages.size

                if (size > 0) {
                    activity.binding.rvChatSupport.scrollToPosition(size - 1)
                    activity.markAllRead()
                }
            }
        }

        // Every action returns Unit, so callers cannot tell which branch ran or whether it did
        // anything.
        return Unit
    }
}
