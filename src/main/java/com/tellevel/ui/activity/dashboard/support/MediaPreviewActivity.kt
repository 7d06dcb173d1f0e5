/*
 * Previews selected media files with a caption field. The intent's JSON list becomes
 * selectedMedia, and the first item is marked selected and given any incoming caption.
 * showSelectedMedia then shows the selected item as a video or an image, or onCreate shows a
 * document card when any item has type 4 or 5. The adapter gets the same selectedMedia list, so
 * addPendingMediaToSelection can grow it and refresh the strip. Video state lives in isPlaying,
 * videoPosition and the main-thread handler; resetVideo runs on every switch of item, and onPause
 * and onDestroy stop playback.
 */
package com.tellevel.ui.activity.dashboard.support

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.VideoView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.callback.CallbackDispatcher
import com.tellevel.R
import com.tellevel.model.support.MediaPreviewModel
import com.tellevel.ui.adapter.support.mediaPreview.SelectedMediaManageAdapter
import com.tellevel.ui.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.MediaPreviewBinding
import androidx.activity.result.contract.ActivityResultContracts
import app.image.ImageLoader
import java.io.File
import java.lang.reflect.Type
import app.notification.listeners.MediaCompletionListener
import app.notification.listeners.VideoErrorListener
import viewbinding.AppLogger
import app.mediapreview.EmojiPickerCallback
import app.mediapreview.MediaPreviewClickListener
import app.mediapreview.MediaResultCallback
import app.mediapreview.SoftKeyboardBackCallback
import app.permission.PermissionHelper
import app.recycler.ViewHelpers
import app.dialog.click.ActivityTextWatcher
import app.util.ToastUtils

class MediaPreviewActivity : BaseActivity() {
    val logTag14 = "tagMediaPreview"
    lateinit var binding: MediaPreviewBinding
    var mediaUri: Uri? = null
    var isPlaying = false
    /**
     * Playback position in milliseconds, saved by pauseVideo; resetVideo seeks the player to 0 but
     * leaves this field as it was.
     */
    var videoPosition = ZERO_VALUE
    lateinit var videoView: VideoView
    var mediaAdapter: SelectedMediaManageAdapter? = null
    /**
     * True while the emoji picker is showing; hideEmojiKeyboard and the caption-field click both
     * reset it to false.
     */
    var emojiKeyboardShown = false
    /**
     * showSelectedMedia and the document card both use the first item whose isSelected flag is
     * set.
     */
    var selectedMedia = ArrayList<MediaPreviewModel>()

    /**
     * Items waiting to be merged by addPendingMediaToSelection; nothing shown here empties the
     * list after a merge.
     */
    var pendingMedia = ArrayList<MediaPreviewModel>()
    private var permissionHelper = PermissionHelper()
    private val previewState = MediaPreviewState()
    lateinit var activityMy: MediaPreviewActivity

    companion object { const val ZERO_VALUE = 0 }
    /**
     * Timestamp of the item most recently shown by showSelectedMedia.
     */
    var lastTimestamp = 0L
    /**
     * Bound to the main looper, so posted work runs on the UI thread; resetVideo and onDestroy
     * remove every callback and message on it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Both launchers are registered in property initializers, which run during construction,
     * because registerForActivityResult must be called before the activity reaches STARTED.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MediaResultCallback(this, 0))

    /**
     * The photo picker contract is created with a limit of 6, the same cap that
     * addPendingMediaToSelection enforces.
     */
    val documentLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(6), MediaResultCallback(this, 1))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaPreviewBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Pads the root by the system bar insets and returns the insets unconsumed, so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView) { v, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
            insets
        }
        activityMy = this@MediaPreviewActivity
        // Starts from a fresh empty list, so only the intent's items are present.
        selectedMedia = java.util.ArrayList()
        if (intent.hasExtra("KEY_MEDIA_FILE_SELECTED")) {
            // The string template always yields a non-null String, which is then logged and
            // parsed.
            val mediaFileJsonSelected = "${intent.getStringExtra("KEY_MEDIA_FILE_SELECTED")}"
            AppLogger.log(logTag14,mediaFileJsonSelected)
            // The TypeToken keeps the generic element type, which Gson cannot read from a plain
            // ArrayList class at runtime because of erasure.
            val mediaFileType: Type = object : TypeToken<ArrayList<MediaPreviewModel?>?>() {}.type
            selectedMedia.addAll(Gson().fromJson<ArrayList<MediaPreviewModel>>(mediaFileJsonSelected, mediaFileType)
            )
        }
        if (intent.hasExtra("KEY_CHAT_CAPTION")) {
            val caption = "${intent.getStringExtra("KEY_CHAT_CAPTION")}"
            AppLogger.log(logTag14,"caption $caption")
            // The caption goes on the first item only; with an empty list it is dropped.
            if (selectedMedia.isNotEmpty()) {
                val firstItem = selectedMedia[ZERO_VALUE]
                firstItem.caption = caption
            }
        }
        setupClickListeners()
        onBackPressedDispatcher.addCallback(
            this,
            SoftKeyboardBackCallback(this)
        )

        binding.ivClose.setOnClickListener(MediaPreviewClickListener(this, 5))

        videoView = binding.videoPlayer
        // Marking the first item selected makes it the one showSelectedMedia renders, so the
        // caption stored on it above fills the edit text.
        if (selectedMedia.isNotEmpty()) {
            selectedMedia[ZERO_VALUE].isSelected = true
        }
        // The image view is the default layout; the block below switches to the document card when
        // any item has type 4 or 5.
        binding.llDocumentView.visibility= View.GONE
        binding.ivImagePreview.visibility = View.VISIBLE
        binding.rvSelectedMediaManage.visibility = View.GONE
        binding.incSendMessageView.ivChooseFiles.visibility = View.VISIBLE
        // Items are split by mediaType into two lists that serve only the presence checks below.
        val filePdf: MutableList<MediaPreviewModel> = ArrayList()
        for (item in selectedMedia) {
            if (item.mediaType == 4) {
                filePdf.add(item)
            }
        }
        val fileOther: MutableList<MediaPreviewModel> = ArrayList()
        for (item in selectedMedia) {
            if (item.mediaType == 5) {
                fileOther.add(item)
            }
        }
        if (filePdf.isNotEmpty() || fileOther.isNotEmpty()) {
            binding.llDocumentView.visibility= View.VISIBLE
            binding.ivImagePreview.visibility = View.GONE
            binding.rvSelectedMediaManage.visibility = View.GONE
            binding.incSendMessageView.ivChooseFiles.visibility = View.GONE
            // Type 5 items swap the document icon for the headphones drawable tinted white; with
            // only type 4 items the layout's own icon stays.
            if (fileOther.isNotEmpty()) {
                binding.ivDocType.setImageResource(R.drawable.ic_chat_headphones)
                binding.ivDocType.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.white_all))
            }
            var extraFileInfo = ""
            if (selectedMedia.isNotEmpty()) {
                val selected = selectedMedia.firstOrNull { it.isSelected }
                if (selected != null) {
                    binding.tvFileName.setText(selected.name)

                    val pageCount = selected.totalPages
                    val fileExtension = selected.fileExtension
                    val fileSize = selected.fileSize

                    // Joins the present parts. For example, 12 pages, "pdf" and "1.2 MB" give "12
                    // <pages> | pdf | 1.2 MB". The size separator depends only on the extension: 3
                    // pages, no extension and "1 MB" give "3 <pages> 1 MB", and with no pages and
                    // no extension, "2 MB" becomes " 2 MB" with a leading space.
                    val infoBuilder = StringBuilder()

                    if (pageCount != 0) {
                        infoBuilder.append(pageCount.toString()).append(" ")
                            .append(activityMy.getString(R.string.pages))
                    }

                    if (fileExtension.isNotEmpty()) {
                        if (pageCount != 0) {
                            infoBuilder.append(" | ")
                        } else {
                            infoBuilder.append(" ")
                        }
                        infoBuilder.append(fileExtension)
                    }

                    if (fileSize.isNotEmpty()) {
                        if (fileExtension.isNotEmpty()) {
                            infoBuilder.append(" | ")
                        } else {
                            infoBuilder.append(" ")
                        }
                        infoBuilder.append(fileSize)
                    }

                    extraFileInfo = infoBuilder.toString()
                }
            }
            // Stays empty when no item is marked selected.
            binding.tvDocumentFileInfo.text = extraFileInfo

        }

        binding.ivPlayPause.setOnClickListener(MediaPreviewClickListener(this, 3))

        binding.rlVideoView.setOnClickListener(MediaPreviewClickListener(this, 4))

        // Must run after videoView is assigned above, because showSelectedMedia calls resetVideo,
        // which uses it.
        showSelectedMedia()
        ViewHelpers.setHorizontalLayout(this, binding.rvSelectedMediaManage)
        // The adapter receives the selectedMedia list object itself, which
        // addPendingMediaToSelection later mutates before notifying the adapter.
        mediaAdapter = SelectedMediaManageAdapter(this, selectedMedia, CallbackDispatcher(this, 12))
        binding.rvSelectedMediaManage.adapter = mediaAdapter

        binding.ivIsHdImage.setOnClickListener(MediaPreviewClickListener(this, 2))

        val sendEditText = binding.incSendMessageView.edtSendMessageNew

        // Multi-line text with sentence capitalisation; with maxLines 6 and a scrolling movement
        // method, longer captions scroll inside the field.
        val inputType = EditorInfo.TYPE_CLASS_TEXT or
                EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE or
                EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES

        sendEditText.inputType = inputType
        sendEditText.movementMethod = ScrollingMovementMethod()
        sendEditText.maxLines = 6
        sendEditText.isVerticalScrollBarEnabled = true
        // Inside the included send bar the send and record rows are hidden; the activity-level
        // llSendMessage gets the click listener below.
        binding.incSendMessageView.llSendMessage.visibility = View.GONE
        binding.incSendMessageView.llAudioRecord.visibility = View.GONE
        sendEditText.hint = getString(R.string.add_a_caption)
        binding.llSendMessage.setOnClickListener(MediaPreviewClickListener(this, 6))

        binding.incSendMessageView.ivChooseFiles.setOnClickListener(MediaPreviewClickListener(this, 7))

        binding.incSendMessageView.edtSendMessageNew.addTextChangedListener(
            ActivityTextWatcher(this, 14)
        )
        setupClickListeners()
    }

    /**
     * Appends the pending media to a non-empty selection, stopping at six items.
     */
    fun addPendingMediaToSelection() {
        // With an empty selection nothing is appended, yet the adapter is still notified. The size
        // check runs before each add: 4 selected and 3 pending give 6 items, then a toast and a
        // stop, leaving the third pending item out.
        if (pendingMedia.isNotEmpty()) {
            if (selectedMedia.isNotEmpty()) {
                for (item in pendingMedia) {
                    if (selectedMedia.size == 6) {
                        ToastUtils.showToast(activityMy, "You have reached the maximum selection of " + 6 + " images/videos.")
                        break
                    }
                    selectedMedia.add(item)
                }
            }
            mediaAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Resets the emoji flag and icon and hides the picker; the caption-field click in
     * setupClickListeners does the same inline.
     */
    fun hideEmojiKeyboard() {
        emojiKeyboardShown = false
        binding.incSendMessageView.ivEmoji.setImageResource(R.drawable.ic_keyboard_emoji)
        binding.incSendMessageView.llEmojiPicker.visibility = View.GONE
    }

    fun setupClickListeners() {
        // Tapping the caption field closes the emoji picker and restores the keyboard icon; emoji
        // icon taps and picked emojis go to helper classes.
        binding.incSendMessageView.edtSendMessageNew.setOnClickListener {
            emojiKeyboardShown = false
            binding.incSendMessageView.ivEmoji.setImageResource(R.drawable.ic_keyboard_emoji)
            binding.incSendMessageView.llEmojiPicker.isVisible = false
        }

        binding.incSendMessageView.ivEmoji.setOnClickListener(MediaPreviewClickListener(this, 1))
        binding.incSendMessageView.emojiPickerView.setOnEmojiPickedListener(EmojiPickerCallback(this, 0))
    }
    /** Update the HD icon based on the item flag */
    fun updateHdIcon(item: MediaPreviewModel) {
        if (item.isHdMediaFile) {
            binding.ivIsHdImage.setImageResource(R.drawable.ic_chat_media_hd_file)
        } else {
            binding.ivIsHdImage.setImageResource(R.drawable.ic_chat_media_hd_default)
        }
    }

    fun showSelectedMedia() {
        // The HD toggle is hidden first and shown again only for type 2 items.
        binding.ivIsHdImage.visibility = View.GONE
        val selectedItem = selectedMedia.firstOrNull { it.isSelected }
        if (selectedItem != null) {
            lastTimestamp = selectedItem.timestamp
            // Rewinds and pauses the player and clears the handler before the new item loads, so
            // playback of the previous item does not continue.
            resetVideo()
            val currentItem = selectedItem

            when (currentItem.mediaType) {
                3 -> {
                    binding.ivImagePreview.visibility = View.GONE
                    binding.rlVideoView.visibility = View.VISIBLE
                    ImageLoader.loadFile(
                        activity = getHostActivity(),
                        path = currentItem.filePath,
                        view = binding.ivVideoPreview
                    )
                    // Type 3 shows the thumbnail and hides the player until setImageVisible is
                    // called with false.
                    setImageVisible(true)
                    val path = currentItem.filePath
                    // The URI is set only for a non-empty path that exists on disk; otherwise the
                    // player keeps whatever source it already had.
                    if (path.isNotEmpty()) {
                        val file = File(path)
                        if (file.exists()) {
                            videoView.setVideoURI(Uri.fromFile(file))
                        }
                    }
                    videoView.setOnCompletionListener(MediaCompletionListener(this, 1))
                    videoView.setOnErrorListener(VideoErrorListener(this, 1))
                }

                2 -> {
                    binding.ivImagePreview.visibility = View.VISIBLE
                    binding.rlVideoView.visibility = View.GONE
                    binding.ivIsHdImage.visibility = View.VISIBLE
                    ImageLoader.loadFile(
                        activity = getHostActivity(),
                        path = currentItem.filePath,
                        view = binding.ivImagePreview
                    )
                    updateHdIcon(currentItem)
                }
            }

            // Runs for every type, including ones the when does not handle, so the field always
            // shows the selected item's caption.
            val captionFile = currentItem.caption
            binding.incSendMessageView.edtSendMessageNew.setText(captionFile)
        }
    }

    /**
     * true shows the thumbnail and hides the player; false does the reverse.
     */
    fun setImageVisible(isImageVisible: Boolean) {
        if (isImageVisible) {
            binding.ivVideoPreview.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
        } else {
            binding.ivVideoPreview.visibility = View.GONE
            binding.videoPlayer.visibility = View.VISIBLE
        }
    }

    fun pauseVideo() {
        // Saves the position before pausing, so the paused point stays available in videoPosition.
        videoPosition = videoView.currentPosition
        videoView.pause()
        isPlaying = false
        updatePlayPauseIcon()
        showPlayButton()
    }

    fun resetVideo() {
        // Unlike pauseVideo, this does not update videoPosition, and it also removes all handler
        // callbacks.
        videoView.seekTo(0)
        videoView.pause()
        isPlaying = false
        updatePlayPauseIcon()
        showPlayButton()
        handler.removeCallbacksAndMessages(null)
    }

    fun showPlayButton() {
        binding.ivPlayPause.visibility = View.VISIBLE
    }

    fun updatePlayPauseIcon() {
        // The icon follows isPlaying, so callers set the flag before calling this.
        binding.ivPlayPause.setImageResource(if (isPlaying) R.drawable.ic_video_pause else R.drawable.ic_video_play)
    }

    override fun onDestroy() {
        super.onDestroy()
        // suspend releases the player's resources, and the handler is then cleared so that no
        // queued work touches the view after destruction.
        videoView.suspend()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when the player is actually playing, so an idle player leaves videoPosition
        // unchanged.
        if (videoView.isPlaying) {
            pauseVideo()
        }
    }

    /**
     * Declared with no members, so the previewState instance holds no state.
     */
    inner class MediaPreviewState

}
