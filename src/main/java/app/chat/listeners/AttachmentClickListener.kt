/*
 * Handles a tap on a chat attachment in one of two modes, chosen by which constructor built the
 * listener. The (message, adapter) order opens the attachment itself, preferring a local copy on
 * disk and otherwise using the attachment URL through FileOpener. The (adapter, message) order
 * turns the whole message into JSON with Gson and launches MediaViewActivity through the chat
 * activity's media preview launcher.
 */
package app.chat.listeners

import android.content.Intent
import android.view.View
import app.file.FileOpener
import app.support.SupportChatCallback
import com.tellevel.model.support.MessageSupportModelNew
import com.tellevel.ui.activity.dashboard.support.MediaViewActivity
import com.tellevel.ui.adapter.support.ChatAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class AttachmentClickListener : View.OnClickListener {
    // 1: open the attachment, 0: show it in the media viewer
    private val where: Int
    private val message: MessageSupportModelNew
    private val manager: ChatAdapter


    /**
     * Both constructors take the same two types in swapped order, so swapping the arguments at a
     * call site switches between opening and previewing without any compile error.
     */
    constructor(message: MessageSupportModelNew, manager: ChatAdapter) {
        this.where = 1
        this.message = message
        this.manager = manager
    }


    constructor(manager: ChatAdapter, message: MessageSupportModelNew) {
        this.where = 0
        this.message = message
        this.manager = manager
    }

    override fun onClick(p1: View) {
        when(where) {
            1 -> {
                val adapter = manager
                val activity = adapter.activity
                // The local file is used only when flagged and the path is non-blank. If that file
                // no longer exists, the attachment URL is opened instead.
                if (message.isLocalPathFound && message.attachmentLocalPath.isNullOrBlank().not()) {
                    val file = message.attachmentLocalPath?.let { File(it) }

                    if (file?.exists() == true) {
                        // If opening the local file throws, the error is only printed and the URL
                        // is not tried; the URL is used only when the file is missing.
                        try {
                            FileOpener.openFile(activity, file)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        FileOpener.openUrl(activity, message.attachmentUrl)
                    }
                } else {
                    FileOpener.openUrl(activity, message.attachmentUrl)
                }
            }
            else -> {
                val adapter = manager
                // The adapter's callBack is cast to SupportChatCallback here, so any other
                // callback type throws ClassCastException on tap.
                val chatActivity = (adapter.callBack as SupportChatCallback).activity
                val intent = Intent(chatActivity.getRootActivity(), MediaViewActivity::class.java)
                val itemType = object : TypeToken<MessageSupportModelNew>() {}.type
                // The message goes into the intent as a JSON string extra under KEY_CHAT_MESSAGE,
                // holding every field Gson serializes from it.
                val jsonString = Gson().toJson(message, itemType)
                intent.putExtra("KEY_CHAT_MESSAGE", jsonString)
                chatActivity.mediaPreviewLauncher.launch(intent)
            }

        }
    }

}
