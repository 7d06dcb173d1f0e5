package app.support

import callbacks.ChatCallbacks
import com.tellevel.ui.activity.dashboard.support.SupportChatActivity

/**
 * The chat screen as owner of ChatAdapter's messages: the row listeners reach the activity
 * through it.
 */
class SupportChatCallback(val activity: SupportChatActivity) : ChatCallbacks
