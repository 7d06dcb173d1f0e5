package kyc

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.ui.kyc.KycCallback
import com.bumptech.glide.ViewFileHelpers
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import viewbinding.AppLogger
import java.io.File

/**
 * Activity results of the KYC upload screen, by kind: 0 the camera (the photo is written to
 * activity.imageUri), 1 the picked gallery image Uri, 2 the cropper's answer, 3 the return from the
 * app-settings screen. A taken or picked image is copied to a local file and sent to the cropper;
 * a cropped image is kept as the front (selectedIndex 1) or back (2) side and shown in its slot.
 */
class KycResultCallback<O>(private val activity: UploadKYCActivity, private val kind: Int) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            0 -> {
                val uri = activity.imageUri
                if ((result as ActivityResult).resultCode == Activity.RESULT_OK && uri != null) {
                    openCropper(uri)
                }
            }

            1 -> (result as Uri?)?.let { openCropper(it) }

            2 -> {
                val data = (result as ActivityResult).data
                val path = data?.getStringExtra("KEY_FILE_PATH_CROP").orEmpty()
                if (result.resultCode != Activity.RESULT_OK || path.isEmpty()) return
                if (activity.selectedIndex == 2) {
                    activity.cardNumber = path
                    activity.binding.ivBackDoc.setImageURI(Uri.fromFile(File(path)))
                } else {
                    // The front image serves both the two-sided and the one-sided document types.
                    activity.idNumber = path
                    activity.frontImagePath = path
                    activity.binding.ivFrontDoc.setImageURI(Uri.fromFile(File(path)))
                }
            }

            else -> AppLogger.log("permissions", "${activity.javaClass.simpleName} back from app settings: $result")
        }
    }

    private fun openCropper(uri: Uri) {
        val path = ViewFileHelpers.copyToCache(activity.getHostActivity(), uri)
        AppLogger.log(activity.tag, "picked $path")
        KycCallback(activity, 0).invoke(path)
    }
}
