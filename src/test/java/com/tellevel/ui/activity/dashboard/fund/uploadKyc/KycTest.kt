/*
 * Walks the KYC flow under Robolectric. The status screen lists the steps in rvStatus, an upload
 * screen takes a document image, and an admin call moves the account to VERIFIED. Robolectric only
 * records started activities, so the upload helper builds each screen by hand from the intent the
 * previous screen recorded. It then passes each result back with receiveResult, in the order the
 * screens start one another. Tests that show the picked image run with native graphics.
 */
package com.tellevel.ui.activity.dashboard.fund.uploadKyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.widget.Spinner
import android.widget.TextView
import com.tellevel.ui.activity.other.ImageCroppingActivity
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.KycStatusAdapter
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.UploadedDocumentAdapter
import com.tellevel.ui.adapter.home.sideMenu.profile.ChooseMediaAdapter
import com.tellevel.ui.dialog.profile.DialogChooseMediaView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.json.JSONObject
import java.io.File
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import app.util.marker.KycStatus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D12: KYC steps from the Funds tab's history list; D13: upload a document from the PENDING step; D14: view it. */
@RunWith(RobolectricTestRunner::class)
class KycTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl }
    }

    /**
     * Opens the status screen and returns only once tvStatusMessage has text, so callers can read
     * the title straight away.
     */
    private fun status(phone: String): KYCVerificationStatusActivity {
        val screen = FundsTab.open<KYCVerificationStatusActivity>(SignedIn.dashboard(phone), 9)
        StandInServer.waitFor { screen.findViewById<TextView>(R.id.tvStatusMessage).text.isNotEmpty() }
        return screen
    }

    @Test
    fun newUserIsAtThePendingStep() {
        val screen = status("9100000601")
        assertEquals(screen.getString(KycStatus.PENDING.titleRes), screen.findViewById<TextView>(R.id.tvStatusTitle).text.toString())
    }

    /** D13's steps: PENDING step -> upload screen, PAN, gallery pick, crop, Upload; the status screen hears the result. */
    private fun upload(status: KYCVerificationStatusActivity) {
        // Row 0 is the PENDING step, and its action view starts the upload screen for a result.
        FundsTab.click(FundsTab.row<KycStatusAdapter.ViewHolder>(status.findViewById(R.id.rvStatus), 0).binding.actionView)
        // The step tap only records a start for result, so the upload screen is built from that
        // recorded intent to receive the same extras.
        val upload = Robolectric.buildActivity(UploadKYCActivity::class.java, shadowOf(status).nextStartedActivityForResult.intent).setup().get()
        upload.findViewById<Spinner>(R.id.spinnerHistoryType).setSelection(1) // PAN: one side
        upload.binding.llFrontSideChoose.performClick()
        // Runs pending main-thread work so the media sheet fragment is attached before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = upload.supportFragmentManager.findFragmentByTag("tagChooseMedia") as DialogChooseMediaView
        FundsTab.row<ChooseMediaAdapter.ViewHolder>(sheet.binding.rvChooseMediaView, 1).binding.llChooseMedia.performClick()
        // A 40 by 30 PNG written to app storage serves as the image returned by the gallery.
        val image = File(upload.filesDir, "card.png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the gallery request with RESULT_OK and the file's Uri, and the upload screen
        // then starts the crop screen for a result.
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        val cropIntent = shadowOf(upload).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(ImageCroppingActivity::class.java, cropIntent).setup().get()
        crop.binding.saveText.performClick()
        // The crop screen's result code and data are forwarded to the upload screen only once it
        // is finishing.
        StandInServer.waitFor { crop.isFinishing }
        shadowOf(upload).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        upload.binding.incButton.button.performClick()
        StandInServer.waitFor { upload.isFinishing }
        // A new intent naming UploadKYCActivity is used to find the request made by the step tap,
        // and the upload screen's result code is passed back with no data.
        shadowOf(status).receiveResult(Intent(status, UploadKYCActivity::class.java), shadowOf(upload).resultCode, null)
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked image is shown in an ImageView
    fun pickedImageIsCroppedAndUploaded() {
        val status = status("9100000110")
        upload(status)
        // After an upload, the title moves from the PENDING step to UNDER_REVIEW.
        assertEquals(status.getString(KycStatus.UNDER_REVIEW.titleRes), status.findViewById<TextView>(R.id.tvStatusTitle).text.toString())
    }

    /** D14: once verified, the VERIFIED step lists the uploaded document; a tap shows the app's own toast. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun verifiedStepListsTheUploadedDocument() {
        upload(status("9100000111"))
        // The admin call marks the account VERIFIED by its phone number.
        FundsTab.admin("kyc", JSONObject().put("phoneNumber", "9100000111").put("status", "VERIFIED"))
        // A fresh status screen is built so it loads the new status instead of the one shown
        // earlier.
        val status = Robolectric.buildActivity(KYCVerificationStatusActivity::class.java).setup().get()
        StandInServer.waitFor { status.findViewById<TextView>(R.id.tvStatusTitle).text.toString() == status.getString(KycStatus.VERIFIED.titleRes) }
        // The action of row 2 opens the document list under the tag "tagKycDoc".
        FundsTab.click(FundsTab.row<KycStatusAdapter.ViewHolder>(status.findViewById(R.id.rvStatus), 2).binding.actionView)
        shadowOf(Looper.getMainLooper()).idle()
        val row = FundsTab.row<UploadedDocumentAdapter.ViewHolder>(status.supportFragmentManager.findFragmentByTag("tagKycDoc")!!.requireView().findViewById(R.id.rvDocument), 0)
        // The first document row names the PAN card chosen during upload, on a second line.
        assertEquals("Click here to view\nPAN Card", row.binding.message.text.toString())
        FundsTab.click(row.binding.message)
        assertEquals("Will implement in next update", ShadowToast.getTextOfLatestToast())
    }
}
