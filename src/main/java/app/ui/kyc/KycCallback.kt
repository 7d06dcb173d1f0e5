/*
 * Handles results reported back to the KYC upload screen, and the action code fixed at
 * construction decides how the untyped value is read. Media-chooser results start the camera or
 * the photo picker. Picked paths go to the cropper, and finished PDF files are either uploaded or
 * opened. Any other code treats the value as the server's reply to an upload, then either closes
 * the screen with success or shows an alert.
 */
package app.ui.kyc

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.PickVisualMediaRequest
import android.app.Activity
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.provider.MediaStore
import androidx.core.content.FileProvider
import alert.AlertCategory
import alert.AlertType
import app.file.FileOpener
import app.util.ToastUtils
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.ChooseMediaModel
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale

/**
 * The value's type must match the action: a ChooseMediaModel for 5, a String for 0, a File for 1
 * to 4, and a ResponseObjectWrapper otherwise. Any other type makes the cast throw
 * ClassCastException.
 */
class KycCallback(
    private val activity: UploadKYCActivity,
    private val action: Int
) : ((Any) -> Unit) {
    override fun invoke(value: Any) {
        when (action) {

            5 -> {
                val viewType = value as ChooseMediaModel
                // Media type 1 takes a photo, 2 picks one from the gallery
                when (viewType.profileMediaType.code) {

                    1 -> {

                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        try {

                            val context = activity.getHostActivity()
                            // Locale.US keeps the digits ASCII; createTempFile adds its own random
                            // part after the "JPEG_<stamp>_" prefix, so two shots in the same
                            // second still get different files.
                            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                            val storageDir = context.getExternalFilesDir(null)
                            // If getExternalFilesDir returns null, createTempFile falls back to
                            // the default temporary directory.
                            val photoFile = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)

                            // The authority is the package name plus ".provider". The content URI
                            // is stored on activity.imageUri, so it lives on after this callback
                            // returns, and the camera writes the photo there through EXTRA_OUTPUT.
                            activity.imageUri = FileProvider.getUriForFile(
                                activity.getHostActivity(),
                                activity.packageName + ".provider",
                                photoFile
                            )

                            cameraIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                activity.imageUri
                            )
                            activity.pickImageLauncher.launch(cameraIntent)

                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        }
                    }

                    2 -> {
                        activity.captureImageLauncher
                            .launch(
                                PickVisualMediaRequest(
                                    ActivityResultContracts.PickVisualMedia.ImageOnly
                                )
                            )
                    }
                }
                // Runs after both branches, and also when the media code is neither 1 nor 2.
                activity.chooseMediaDialog2?.dismiss()
            }

            0 -> {
                val url = value as String

                // The path is stored before openImageCropper is called.
                activity.selectedFilePath = url
                activity.openImageCropper()

            }

            // KycClickListener passes 1 for the two-image document PDF and 2 for the single-image
            // one; both are uploaded the same way.
            1 -> {
                val file = value as File
                activity.uploadDocuments(
                    file
                )
            }

            2 -> {
                val file = value as File
                activity.uploadDocuments(
                    file
                )
            }

            // Codes 3 and 4 come from the preview click, and the built PDF is opened instead of
            // uploaded.
            4 -> {
                val file = value as File
                FileOpener.openFile(
                    activity.getHostActivity(),
                    file
                )

            }

            3 -> {
                val file = value as File
                FileOpener.openFile(
                    activity.getHostActivity(),
                    file
                )

            }

            else -> {
                val response: ResponseObjectWrapper<*> =
                    value as ResponseObjectWrapper<*>

                // A null status goes to the failure alert, as does any status other than 1.
                if (response.status != null && response.status == 1) {
                    ToastUtils.showToast(
                        activity.getHostActivity(),
                        response.message
                    )
                    // The result is set before finish, so whatever started this screen receives
                    // RESULT_OK.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showAlertMessage(
                        response.message,
                        AlertCategory.SAVE_PROFILE,
                        AlertType.ALERT_FAILED
                    )
                }
            }
        }
    }
}
