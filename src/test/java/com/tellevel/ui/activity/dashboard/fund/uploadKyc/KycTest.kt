package com.tellevel.ui.activity.dashboard.fund.uploadKyc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import app.util.marker.KycStatus
import com.tellevel.ui.activity.other.ImageCroppingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

/** D12–D14: KYC from the Funds tab's history list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KycTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl; org.robolectric.shadows.ShadowLog.stream = System.out }
    }

    private fun status(phone: String): KYCVerificationStatusActivity {
        val screen = FundsTab.open<KYCVerificationStatusActivity>(SignedIn.dashboard(phone), 9)
        StandInServer.waitFor { screen.findViewById<TextView>(R.id.tvStatusMessage).text.isNotEmpty() }
        return screen
    }

    private fun started(activity: Activity): ShadowActivity.IntentForResult {
        var next: ShadowActivity.IntentForResult? = null
        StandInServer.waitFor { next = shadowOf(activity).nextStartedActivityForResult; next != null && next!!.intent.component?.className != activity.javaClass.name }
        return next!!
    }

    /** Picks a picture from the gallery for one side of the document and saves it in the app's cropper. */
    private fun pickAndCrop(upload: UploadKYCActivity, side: View) {
        side.performClick()
        val sheet = upload.chooseMediaDialog2!!
        StandInServer.waitFor { sheet.isAdded }
        FundsTab.row<RecyclerView.ViewHolder>(sheet.binding.rvChooseMediaView, 1).itemView.findViewById<View>(R.id.llChooseMedia).performClick()
        val picture = File(upload.cacheDir, "card.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pick = started(upload)
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = started(upload)
        val cropper = Robolectric.buildActivity(ImageCroppingActivity::class.java, crop.intent).setup().get()
        cropper.binding.saveText.performClick()
        StandInServer.waitFor { cropper.isFinishing }
        shadowOf(upload).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    @Test
    fun newUserIsAtThePendingStep() {
        val screen = status("9000000601")
        assertEquals(screen.getString(KycStatus.PENDING.titleRes), screen.findViewById<TextView>(R.id.tvStatusTitle).text.toString())
    }

    @Test
    fun aadhaarSidesFromTheGalleryAreCroppedAndUploaded() {
        val screen = status("9000000602")
        val steps = screen.findViewById<RecyclerView>(R.id.rvStatus)
        FundsTab.click(FundsTab.row<RecyclerView.ViewHolder>(steps, 0).itemView.findViewById(R.id.llAction))
        val upload = Robolectric.buildActivity(UploadKYCActivity::class.java, started(screen).intent).setup().get()
        pickAndCrop(upload, upload.binding.llFrontSideChoose)
        pickAndCrop(upload, upload.binding.llBackSideChoose)
        upload.binding.incButton.button.performClick()
        StandInServer.waitFor { upload.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    }
}
