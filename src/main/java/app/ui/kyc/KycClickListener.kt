/*
 * Routes each click on the KYC upload screen by the action code given at construction. Codes 0 and
 * 1 go back and toggle the agreement. Codes 2 and 3 open a media chooser, and code 4 checks the
 * chosen images and builds a PDF to upload. Any other code previews the document. Building the PDF
 * is handed to MediaFileUtils together with a KycCallback whose action says what to do with the
 * finished file: 1 or 2 upload it, 3 or 4 open it.
 */
package app.ui.kyc

import android.text.TextUtils
import android.view.View
import alert.AlertCategory
import app.api.ApiUrls
import app.bridge.ChooseMediaSource
import app.file.FileOpener
import app.format.StringHelper
import app.media2.MediaFileUtils
import com.tellevel.R
import com.tellevel.ui.activity.dashboard.fund.uploadKyc.UploadKYCActivity
import com.tellevel.ui.dialog.profile.DialogChooseMediaView
import viewbinding.AppLogger

/**
 * A separate listener instance is made per button, each with its own action.
 */
class KycClickListener(
    val activity: UploadKYCActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()

            1 -> activity.toggleAgreeCheck()

            2 -> {

                // Codes 2 and 3 build the same dialog with the same callback action 5, so this
                // index (1 or 2) is the only difference between them.
                activity.selectedIndex = 1

                // A new dialog is made on every click and replaces the reference that KycCallback
                // later dismisses.
                activity.chooseMediaDialog2 = DialogChooseMediaView(
                    ChooseMediaSource.FROM_DOCUMENT,
                    KycCallback(
                        activity,
                        5
                    )
                )
                activity.chooseMediaDialog2?.show(
                    activity.supportFragmentManager,
                    "tagChooseMedia"
                )
            }

            3 -> {
                activity.selectedIndex = 2

                activity.chooseMediaDialog2 = DialogChooseMediaView(
                    ChooseMediaSource.FROM_DOCUMENT,
                    KycCallback(
                        activity,
                        5
                    )
                )
                activity.chooseMediaDialog2?.show(
                    activity.supportFragmentManager,
                    "tagChooseMedia"
                )
            }


            4 -> {
                // Document type 1 needs a front and a back image, the others only a front one
                when (activity.selectedDocumentType.code) {
                    // For type 1 the first image path is held in idNumber and the second in
                    // cardNumber. The front is checked before the back, so with both missing only
                    // the front alert appears.
                    1 -> {
                        when {
                            TextUtils.isEmpty(activity.idNumber) ->
                                activity.showAlertMessage(
                                    activity.getString(R.string.kyc_aadhar_front),
                                    AlertCategory.UPLOAD_KYC
                                )

                            TextUtils.isEmpty(activity.cardNumber) ->
                                activity.showAlertMessage(
                                    activity.getString(R.string.kyc_aadhar_back),
                                    AlertCategory.UPLOAD_KYC
                                )

                            else -> MediaFileUtils.createPdfFromImages(
                                activity.idNumber,
                                activity.cardNumber,
                                MediaFileUtils.createTempPdfFile(
                                    activity.getHostActivity()
                                ).absolutePath,
                                KycCallback(
                                    activity,
                                    1
                                )
                            )
                        }
                    }

                    else -> {
                        // Other types need only frontImagePath, and an empty string is passed as
                        // the second image.
                        if (TextUtils.isEmpty(activity.frontImagePath)) {
                            activity.showAlertMessage(
                                activity.getString(R.string.kyc_pan_front),
                                AlertCategory.UPLOAD_KYC
                            )
                        } else {
                            // Callback action 2 uploads the resulting PDF.
                            MediaFileUtils.createPdfFromImages(
                                activity.frontImagePath,
                                "",
                                MediaFileUtils.createTempPdfFile(
                                    activity.getHostActivity()
                                ).absolutePath,
                                KycCallback(
                                    activity,
                                    2
                                )
                            )
                        }

                    }
                }
            }

            else -> {
                // A null documentIds or document gives an empty path; the trailing ?: "" also
                // covers a null from ifBlankUse.
                var path = activity.documentIds?.document ?: ""
                path = StringHelper.ifBlankUse(
                    path,
                    ""
                ) ?: ""
                // An empty path means nothing is stored on the server yet, so a local PDF is built
                // from the chosen images. Otherwise the stored document is opened remotely.
                if (TextUtils.isEmpty(path)) {
                    when (activity.selectedDocumentType.code) {
                        1 -> {
                            // Unlike action 4, a missing image here shows no alert, and the click
                            // does nothing.
                            if (!TextUtils.isEmpty(activity.idNumber)
                                && !TextUtils.isEmpty(activity.cardNumber)
                            ) {
                                // Callback action 3 opens the PDF rather than uploading it.
                                MediaFileUtils.createPdfFromImages(
                                    activity.idNumber,
                                    activity.cardNumber,
                                    MediaFileUtils.createTempPdfFile(
                                        activity.getHostActivity()
                                    ).absolutePath,
                                    KycCallback(
                                        activity,
                                        3
                                    )
                                )
                            }
                        }

                        else -> {

                            if (!TextUtils.isEmpty(activity.frontImagePath)) {
                                MediaFileUtils.createPdfFromImages(
                                    activity.frontImagePath,
                                    "",
                                    MediaFileUtils.createTempPdfFile(
                                        activity.getHostActivity()
                                    ).absolutePath,
                                    KycCallback(
                                        activity,
                                        4
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // The stored value is relative. For example, "docs/a.pdf" becomes
                    // saBannerImageUrl followed by "docs/a.pdf".
                    path = ApiUrls.saBannerImageUrl + path
                    FileOpener.openUrl(
                        activity.getHostActivity(),
                        path
                    )

                }

                // In the local-PDF branch path is still empty here, so an empty string is logged.
                AppLogger.log(
                    activity.tag,
                    path
                )
            }

        }
    }
}
