/*
 * Shows a full-screen preview of one support-chat attachment. onCreate inflates the layout and
 * applies window insets. It then reads the message sent as JSON under KEY_CHAT_MESSAGE and parses
 * it with Gson into messageModel. The message type decides which views are visible: type 2 loads
 * the attachment into the image preview, and type 3 loads it into the video preview image while
 * the player view stays hidden. The close button and the system back action are both routed
 * through the app's handler classes.
 */
package com.tellevel.ui.activity.dashboard.support

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.google.gson.Gson
import app.binding.MediaViewBinding
import app.image.ImageLoader
import app.ui.dispatch.ClickHandler
import app.media2.MediaFileUtils
import app.ui.navigation.ActivityBackHandler
import viewbinding.AppLogger

class MediaViewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /***************************************************************************************************/
    private val TAG = "tagMediaPreview"

    /**
     * Stays null when the intent has no KEY_CHAT_MESSAGE extra. The when block below is then
     * skipped, and the layout keeps its default visibility.
     */
    var messageModel: MessageSupportModelNew? = null

    private lateinit var binding: MediaViewBinding
    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MediaViewBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        AppLogger.setupActivity(getHostActivity())

        /**GETTING INTENT DATA*/
        if (intent.hasExtra("KEY_CHAT_MESSAGE")) {
            val jsonMessageStr = intent.getStringExtra("KEY_CHAT_MESSAGE").toString()
            AppLogger.log(TAG, jsonMessageStr)
            messageModel = Gson().fromJson(jsonMessageStr, MessageSupportModelNew::class.java)
        }
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 13))

        binding.ivClose.setOnClickListener(ClickHandler(this, 26))

        // Any messageType other than 2 or 3 matches no branch, so no attachment is loaded and no
        // visibility changes.
        messageModel?.let { selectedMessage ->
            when (selectedMessage.messageType) {
                // image message
                2 -> {
                    binding.ivImagePreview.visibility = View.VISIBLE
                    binding.rlVideoView.visibility = View.GONE
                    // Both branches use the same path lookup on the whole message; only the target
                    // view and the visibility set-up differ.
                    val path = MediaFileUtils.getAttachmentPath(selectedMessage)
                    ImageLoader.loadImage(getHostActivity(), binding.ivImagePreview, path)
                }

                // video message: only the preview image is shown
                3 -> {
                    binding.ivImagePreview.visibility = View.GONE
                    binding.ivVideoPreview.visibility = View.VISIBLE
                    binding.rlVideoView.visibility = View.VISIBLE
                    // With the player hidden, the loaded preview image is the only visible content
                    // inside the video container.
                    binding.videoPlayer.visibility = View.GONE
                    val path = MediaFileUtils.getAttachmentPath(selectedMessage)
                    ImageLoader.loadImage(
                        getHostActivity(),
                        binding.ivVideoPreview,
                        path
                    )
                }
            }
        }
    }

}
