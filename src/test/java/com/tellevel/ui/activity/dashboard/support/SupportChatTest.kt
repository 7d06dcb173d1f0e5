/*
 * Exercises the support chat end to end against StandInServer. A dashboard is signed in with its
 * chat socket connected, the Support tab's first topic is tapped, and the intent the dashboard
 * starts is used to build SupportChatActivity. The agent's side is played through admin endpoints
 * that reply, type, read and close tickets, and that return a ticket as the agent sees it. Results
 * between activities are handed over by hand with receiveResult, since each activity is built on
 * its own. SocketManager and SocketHolder keep their sockets in static fields, so each test ends
 * by closing and clearing both.
 */
package com.tellevel.ui.activity.dashboard.support

import android.app.Activity
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.os.SystemClock
import org.robolectric.shadows.ShadowContentResolver
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.mediapreview.SwipeReplyCallback
import app.socket.SocketHolder
import app.socket.SocketManager
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.Ui
import android.net.Uri
import com.tellevel.ui.dialog.support.DialogChatChooseMediaView
import com.tellevel.ui.activity.dashboard.DashboardActivity
import com.tellevel.ui.dialog.support.DialogThanksForSupport
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** H1-H5: support topics, the chat over the chat socket, resuming and rating a ticket, from a signed-in dashboard. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    /**
     * This is a getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // The agent-online pulse repeats forever; frames then run only as the tests advance the clock.
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeSockets() {
        // Without clearing, the next test's signedIn would find the old socket already connected
        // and stop waiting at once.
        SocketManager.socket?.close(); SocketManager.socket = null
        SocketHolder.socket?.close(); SocketHolder.socket = null
    }

    /**
     * Plays the agent or admin side; the server's answer is not used.
     */
    private fun admin(path: String, body: JSONObject) { StandInServer.post(path, body) }

    /** Opens the Support tab and taps the first topic; returns the intent the dashboard started, if any. */
    private fun tapTopic(dashboard: DashboardActivity): Intent? {
        dashboard.binding.llChat.performClick()
        var found: RecyclerView? = null
        // The list is looked up inside the wait because the Support content is attached after the
        // click, and exactly three topics mark a finished load.
        StandInServer.waitFor { found = dashboard.findViewById(R.id.rvSupportChannel); (found?.adapter?.itemCount ?: 0) == 3 }
        val list = found!!
        // Frames are paused, so no layout pass runs on its own. Measuring and laying out by hand
        // creates the row views that getChildAt reads.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.llContainer).performClick()
        // Returns null when the tap started nothing, as when the dashboard shows the rating dialog
        // instead.
        return shadowOf(dashboard).nextStartedActivity
    }

    private fun openChat(intent: Intent): SupportChatActivity {
        val chat = Robolectric.buildActivity(SupportChatActivity::class.java, intent).setup().get()
        // The chat is ready once a ticket id is known and the conversation pane is shown.
        StandInServer.waitFor { chat.ticketId.isNotEmpty() && chat.binding.llChatConversation.visibility == View.VISIBLE }
        return chat
    }

    /** A signed-in dashboard whose chat socket is connected. */
    private fun signedIn(phone: String): DashboardActivity {
        val dashboard = SignedIn.dashboard(phone)
        StandInServer.waitFor { SocketManager.socket?.connected() == true }
        return dashboard
    }

    /** A dashboard whose user already has an open ticket with [messages] (created over the chat socket). */
    private fun dashboardWithTicket(phone: String, messages: Int): DashboardActivity {
        signedIn(phone)
        // The ticket is created over the socket of the dashboard signed in above, and that
        // dashboard is then left unused.
        SocketManager.emit(JSONObject().put("topic", "deposit").put("message", "m1"), "create-ticket")
        // A newly built dashboard picks up the open ticket, and the wait ends once its ticket
        // status reads open.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        StandInServer.waitFor { dashboard.ticket?.status == "open" }
        // m1 came with the ticket, so agent replies m2 to m[messages] follow. messages = 12 gives
        // 11 replies and 12 messages in all, while messages = 1 gives an empty range and no reply.
        for (i in 2..messages) admin("/admin/agent-reply", JSONObject().put("ticketId", dashboard.ticketId).put("message", "m$i"))
        return dashboard
    }

    @Test
    fun supportTabListsTopics() {
        val dashboard = signedIn("9000001401")
        tapTopic(dashboard)
        val list = dashboard.findViewById<RecyclerView>(R.id.rvSupportChannel)
        // The first of the three topics is headed Deposit.
        assertEquals("Deposit", list.getChildAt(0).findViewById<android.widget.TextView>(R.id.tvHeader).text.toString())
    }

    @Test
    fun topicStillOpensTheChatAfterTheDashboardIsRecreated() {
        signedIn("9000001510")
        // The dashboard from signedIn is left aside. This controller is kept so its state can be
        // saved and its lifecycle ended.
        val first = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        tapTopic(first.get())
        val state = android.os.Bundle()
        // State is saved before pausing, stopping and destroying, so the next dashboard is
        // restored from what the first one left.
        first.saveInstanceState(state).pause().stop().destroy()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup(state).get()
        assertEquals(SupportChatActivity::class.java.name, tapTopic(dashboard)?.component?.className)
    }

    @Test
    fun topicOpensTicketTextIsSentAndAgentReplyArrives() {
        val chat = openChat(tapTopic(signedIn("9000001402"))!!)
        val input = chat.binding.incSendMessage
        // The first tap comes with the field empty; the single message expected below shows that
        // this tap sent nothing.
        input.llSendMessage.performClick()
        input.edtSendMessageNew.setText("Hello")
        input.llSendMessage.performClick()
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        assertEquals("Hello", chat.chatMessages[0].content)
        // Sending a message empties the input.
        assertEquals("", input.edtSendMessageNew.text.toString())
        admin("/admin/agent-reply", JSONObject().put("ticketId", chat.ticketId).put("message", "How can we help?"))
        StandInServer.waitFor { chat.chatMessages.size == 2 }
        assertEquals("How can we help?", chat.chatMessages[1].content)
        // Index 1 is the agent's reply, and its status is expected to reach delivered.
        StandInServer.waitFor { chat.chatMessages[1].deliveryStatus == "delivered" }
    }

    @Test
    fun openTicketResumesFromDashboardWithHistoryOldestFirst() {
        val dashboard = dashboardWithTicket("9000001403", 12)
        val intent = tapTopic(dashboard)!!
        // The intent for the resumed ticket carries keyAppNavigation 4.
        assertEquals(4, intent.getIntExtra("keyAppNavigation", 0))
        val chat = openChat(intent)
        StandInServer.waitFor { chat.chatMessages.size == 10 }
        // There are 12 messages, but the first page holds the newest ten, m3 to m12, listed oldest
        // first.
        assertEquals((3..12).map { "m$it" }, chat.chatMessages.map { it.content })
        assertEquals("Support", chat.binding.tvChatAgentName.text.toString())
    }

    @Test
    fun agentClosingTicketEndsChatAndDashboardRatingIsSent() {
        val dashboard = dashboardWithTicket("9000001404", 1)
        val chat = openChat(tapTopic(dashboard)!!)
        admin("/admin/close-ticket", JSONObject().put("ticketId", chat.ticketId))
        // Closing the ticket from the agent side finishes the chat and moves the dashboard's
        // ticket to rating-pending.
        StandInServer.waitFor { chat.isFinishing && dashboard.ticket?.status == "rating-pending" }
        assertEquals(Activity.RESULT_OK, shadowOf(chat).resultCode)
        // With a rating pending, the topic tap brings up the thanks dialog instead of the chat.
        tapTopic(dashboard)
        var shown: DialogThanksForSupport? = null
        StandInServer.waitFor { shown = dashboard.supportFragmentManager.findFragmentByTag("tagThanksForSupport") as DialogThanksForSupport?; shown?.dialog != null }
        val dialog = shown!!
        val ratings = dialog.dialog!!.findViewById<RecyclerView>(R.id.rvThanksForSupport)
        // The rating list is laid out by hand so its rows exist; child 4 is the fifth choice.
        ratings.measure(0, 0); ratings.layout(0, 0, 1000, 300)
        ratings.getChildAt(4).findViewById<View>(R.id.llSelectSupport).performClick()
        dialog.dialog!!.findViewById<View>(R.id.btnAction).performClick()
        // Submitting the rating moves the ticket to closed and shows the feedback toast.
        StandInServer.waitFor { dashboard.ticket?.status == "closed" }
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
    }

    /** Picks [bytes] as [name] through the chat's chooser option [option] (0 camera, 1 gallery, ...); returns the preview intent. */
    private fun pick(chat: SupportChatActivity, option: Int, name: String, bytes: ByteArray): Intent {
        Ui.tap(chat.binding.incSendMessage.ivChooseFiles)
        // The chooser sheet is a fragment tagged tagChooseMedia, and its view exists only once the
        // fragment is added.
        StandInServer.waitFor { (chat.supportFragmentManager.findFragmentByTag("tagChooseMedia") as DialogChatChooseMediaView?)?.view != null }
        val sheet = chat.supportFragmentManager.findFragmentByTag("tagChooseMedia") as DialogChatChooseMediaView
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvChooseMediaView)
        Ui.row(list, option).findViewById<View>(R.id.llChooseMedia).performClick()
        // Tapping an option makes the chat start a picker for a result, and that request is
        // answered below.
        val picker = shadowOf(chat).nextStartedActivityForResult
        val uri = Uri.parse("content://picked/$name")
        // The bytes are registered under the content uri before the result is delivered, so
        // reading the picked uri returns them.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Handling the picked uri starts the preview for a result, and the returned intent is what
        // the test builds the preview from.
        return shadowOf(chat).nextStartedActivityForResult.intent
    }

    @Test
    fun pickedImageIsCaptionedInPreviewUploadedSentAndReceivedImageOpensViewer() {
        val chat = openChat(tapTopic(signedIn("9000001501"))!!)
        // Option 1 with four bytes, so the size of the upload can be checked below.
        val previewIntent = pick(chat, 1, "photo.jpg", byteArrayOf(1, 2, 3, 4))
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, previewIntent).setup().get()
        preview.binding.incSendMessageView.edtSendMessageNew.setText("My receipt")
        preview.binding.llSendMessage.performClick()
        // The preview's result is handed back to the chat by hand, since the two activities are
        // built separately.
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        val sent = chat.chatMessages[0]
        // Type 2 is the image message; its caption and file name come from the preview.
        assertEquals(listOf(2, "My receipt", "photo.jpg"), listOf(sent.messageType, sent.caption, sent.attachmentName))
        val agentView = JSONObject(StandInServer.get("/admin/ticket?ticketId=${chat.ticketId}")).getJSONObject("result").getJSONArray("messages").getJSONObject(0)
        // The attachment the agent sees downloads as the same four bytes that were picked.
        assertEquals(4, URL(agentView.getString("attachmentUrl")).readBytes().size)
        // The agent sends back an image with the same attachment URL, and it arrives as message 1.
        admin("/admin/agent-reply", JSONObject().put("ticketId", chat.ticketId).put("messageType", 2).put("attachmentUrl", sent.attachmentUrl).put("caption", "Received"))
        StandInServer.waitFor { chat.chatMessages.size == 2 }
        (Ui.row(chat.binding.rvChatSupport, 1).findViewById<View>(R.id.ivImage).parent as View).performClick()
        // The chat starts the viewer for a result, and the viewer must be MediaViewActivity
        // carrying the agent's caption.
        val viewer = shadowOf(chat).nextStartedActivityForResult.intent
        assertEquals(MediaViewActivity::class.java.name, viewer.component!!.className)
        val shown = Robolectric.buildActivity(MediaViewActivity::class.java, viewer).setup().get()
        assertEquals("Received", shown.messageModel!!.caption)
    }

    /**
     * Returns the ticket as the agent sees it, taken from the result object of the admin answer.
     */
    private fun agentView(chat: SupportChatActivity) = JSONObject(StandInServer.get("/admin/ticket?ticketId=${chat.ticketId}")).getJSONObject("result")

    @Test
    fun typingMarksGoBothWaysAndAgentReadMarksSentMessageRead() {
        val chat = openChat(tapTopic(signedIn("9000001502"))!!)
        val input = chat.binding.incSendMessage
        input.edtSendMessageNew.setText("Hi")
        // Typing makes the agent side see userTyping as true. With no further input, the mark is
        // expected to drop back to false.
        StandInServer.waitFor { agentView(chat).optBoolean("userTyping") }
        StandInServer.waitFor { !agentView(chat).optBoolean("userTyping") }
        admin("/admin/agent-typing", JSONObject().put("ticketId", chat.ticketId).put("typing", true))
        // Agent typing switches the status text to the typing string, and stopping switches it
        // back to the online string.
        StandInServer.waitFor { chat.binding.ivAgentStatus.text == app.getString(R.string.agent_status_typing) }
        admin("/admin/agent-typing", JSONObject().put("ticketId", chat.ticketId).put("typing", false))
        StandInServer.waitFor { chat.binding.ivAgentStatus.text == app.getString(R.string.agent_status_online) }
        // Hi is still in the field, so this send adds one message.
        input.llSendMessage.performClick()
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        admin("/admin/agent-read", JSONObject().put("ticketId", chat.ticketId))
        // The agent's read mark moves the sent message to read.
        StandInServer.waitFor { chat.chatMessages[0].deliveryStatus == "read" }
    }

    @Test
    fun scrollingToTheTopLoadsTheOlderPage() {
        // Twelve messages exist, and the first page loads ten of them.
        val chat = openChat(tapTopic(dashboardWithTicket("9000001503", 12))!!)
        StandInServer.waitFor { chat.chatMessages.size == 10 }
        val list = chat.binding.rvChatSupport
        // Exact 1000 by 400 specs give the list a fixed height, so ten rows overflow it and there
        // is room to scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 400)
        // The scroll takes effect on the next layout, which is run by hand because frames are
        // paused. Reaching the top is what asks for the older page.
        list.scrollToPosition(0)
        list.layout(0, 0, 1000, 400)
        StandInServer.waitFor { chat.chatMessages.size == 12 }
        // The two older messages join at the front, so the list reads m1 to m12 in order.
        assertEquals((1..12).map { "m$it" }, chat.chatMessages.map { it.content })
    }

    @Test
    fun endedTicketTakesNoNewMessages() {
        val dashboard = dashboardWithTicket("9000001504", 1)
        // The intent is taken while the ticket is still open, and the ticket is closed before the
        // chat is opened from it.
        val intent = tapTopic(dashboard)!!
        admin("/admin/close-ticket", JSONObject().put("ticketId", dashboard.ticketId))
        val chat = openChat(intent)
        // A chat opened on an ended ticket hides the whole send bar.
        assertEquals(View.GONE, chat.binding.llMainSend.visibility)
    }

    @Test
    fun pickedAudioFileIsPreviewedAsAFileAndSent() {
        val chat = openChat(tapTopic(signedIn("9000001505"))!!)
        // Option 3, with 64 bytes under an mp3 name.
        val previewIntent = pick(chat, 3, "song.mp3", ByteArray(64))
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, previewIntent).setup().get()
        // The audio file is shown in the document view with its name, not in a player.
        assertEquals(View.VISIBLE, preview.binding.llDocumentView.visibility)
        assertEquals("song.mp3", preview.binding.tvFileName.text.toString())
        preview.binding.llSendMessage.performClick()
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        // The message for the picked file has type 5.
        assertEquals(5, chat.chatMessages[0].messageType)
    }

    @Test
    fun aFileTheServerRefusesIsReported() {
        val chat = openChat(tapTopic(signedIn("9000001511"))!!)
        // A zero-byte file, which the upload is expected to refuse with the 400 toast while adding
        // no message.
        val previewIntent = pick(chat, 3, "empty.mp3", ByteArray(0))
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, previewIntent).setup().get()
        preview.binding.llSendMessage.performClick()
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        StandInServer.waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.code_400) }
        assertEquals(0, chat.chatMessages.size)
    }

    @Test
    fun emojiButtonOpensThePickerAndBackClosesIt() {
        val chat = openChat(tapTopic(signedIn("9000001506"))!!)
        val input = chat.binding.incSendMessage
        input.ivEmojiKeyboard.performClick()
        StandInServer.waitFor { input.emojiPickerView.visibility == View.VISIBLE }
        // Back closes the picker first, and the chat stays open.
        chat.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf(View.GONE, false), listOf(input.emojiPickerView.visibility, chat.isFinishing))
    }

    @Test
    fun swipingAMessageRightShowsItAsTheReply() {
        val chat = openChat(tapTopic(dashboardWithTicket("9000001507", 1))!!)
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        val list = chat.binding.rvChatSupport
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // Laying out creates the holder for position 0 that the swipe needs.
        list.layout(0, 0, 1000, 400)
        // Robolectric's paused frames never finish ItemTouchHelper's swipe animation, so the swipe lands where it ends.
        SwipeReplyCallback(chat).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.END)
        val reply = chat.binding.incSendMessage.chatReplay
        assertEquals(listOf(View.VISIBLE, "m1"), listOf(reply.rootLayout.visibility, reply.replayText.tvMessage.text.toString()))
    }

    @Test
    fun pickedVideoIsPreviewedInThePlayerSentAndItsMessageOpensTheVideo() {
        val chat = openChat(tapTopic(signedIn("9000001508"))!!)
        ShadowContentResolver.registerProviderInternal("picked", object : ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: Uri) = "video/mp4"
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun insert(u: Uri, v: ContentValues?) = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Option 2 picks the video, and with the provider above the preview shows the player view.
        val previewIntent = pick(chat, 2, "clip.mp4", ByteArray(16))
        val preview = Robolectric.buildActivity(MediaPreviewActivity::class.java, previewIntent).setup().get()
        assertEquals(View.VISIBLE, preview.binding.rlVideoView.visibility)
        preview.binding.llSendMessage.performClick()
        shadowOf(chat).receiveResult(previewIntent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        StandInServer.waitFor { chat.chatMessages.size == 1 }
        assertEquals(3, chat.chatMessages[0].messageType)
        val play = Ui.row(chat.binding.rvChatSupport, 0).findViewById<View>(R.id.ivVideoPlay)
        // Walks up from the play icon to the first ancestor with a click listener, so the click
        // reaches whichever view holds it.
        generateSequence(play) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The started intent wraps the inner one in EXTRA_INTENT, and that inner intent must open
        // the message's attachment URL.
        val opened = shadowOf(chat).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(chat.chatMessages[0].attachmentUrl, opened.dataString)
    }

    // A voice note records from the microphone, which Robolectric does not fill, so its send stops at the merge ("No recorded audio").
    @Test
    fun aPausedRecordingCountsOnlyTheTimeRecorded() {
        val chat = openChat(tapTopic(signedIn("9000001512"))!!)
        // The permission is granted before the mic tap, so recording starts without asking.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        Ui.tap(chat.binding.incSendMessage.llAudioRecord)
        val recorder = chat.binding.incAudioRecord
        // Idling the paused main looper also advances SystemClock, so the chronometer's base can
        // be compared with elapsedRealtime.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // The run is 5 s recording, 20 s paused and 5 s recording, so 30 s pass in all. The check
        // below stays under 20 s only if the pause moved the base forward.
        looper.idleFor(java.time.Duration.ofSeconds(5))
        Ui.tap(recorder.ivRecordingStartPause) // pause
        looper.idleFor(java.time.Duration.ofSeconds(20))
        Ui.tap(recorder.ivRecordingStartPause) // resume
        looper.idleFor(java.time.Duration.ofSeconds(5))
        // About 12 s recorded; the 20 s paused between are not counted.
        assertTrue(SystemClock.elapsedRealtime() - recorder.audioRecordTime.base < 20_000)
    }

    @Test
    fun micStartsARecordingAndCancelBringsBackTheInput() {
        val chat = openChat(tapTopic(signedIn("9000001509"))!!)
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        Ui.tap(chat.binding.incSendMessage.llAudioRecord)
        val recorder = chat.binding.incAudioRecord
        // Recording shows its own bar in place of the send bar, and deleting swaps them back.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(recorder.llRecordingContainer.visibility, chat.binding.llMainSend.visibility))
        Ui.tap(recorder.ivDeleteRecording)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(recorder.llRecordingContainer.visibility, chat.binding.llMainSend.visibility))
    }
}
