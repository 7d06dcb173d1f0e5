/*
 * Lets the user pick an identity document type from a two-entry drop-down, accept terms through a
 * custom check box that enables or disables the upload button, and send a chosen file to the
 * server as a multipart upload. Four activity-result launchers pass their results to
 * KycResultCallback, each with its own index. Screen state is shared through public fields.
 * selectedFilePath feeds the cropper, and selectedDocumentType sets the key the uploaded file is
 * sent under. Clicks go to KycClickListener, again told apart by index.
 */
package com.tellevel.ui.activity.dashboard.fund.uploadKyc

import app.dropdown.DropDownAdapter
import app.dropdown.setOnItemSelectedListener
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.api.ApiRequestBuilder
import app.api.ApiUrls
import app.api.ChannelType
import network.ApiClient
import com.androidnetworking.common.Priority
import com.tellevel.R
import com.tellevel.model.auth.DocumentIds
import com.tellevel.model.home.sideMenu.profile.DropDownsMenuModel
import com.tellevel.ui.activity.other.ImageCroppingActivity
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import com.tellevel.ui.dialog.profile.DialogChooseMediaView
import com.tellevel.ui.dialog.upload.UploadProgressDialog
import com.rx2androidnetworking.Rx2AndroidNetworking
import app.bridge.DocumentType
import app.binding.UploadKycBinding
import app.session2.LoginSessionUtils
import app.ui.kyc.KycClickListener
import kyc.KycResultCallback
import kyc.KycUploadCallback
import app.callbacks.CallbackDispatcher
import app.ui.navigation.ActivityBackHandler
import okhttp3.MultipartBody
import app.permission.PermissionHelper
import request.UploadResponseListener
import screen.ScreenCode
import session.SessionState
import app.pointer.setToolbarTitle
import app.ui.dispatch.BoundArgument
import app.ui.util.ViewExtensions
import viewbinding.AppLogger
import java.io.File

class UploadKYCActivity : BaseActivity() {
    lateinit var binding: UploadKycBinding
    var chooseMediaDialog2: DialogChooseMediaView? = null
    var imageUri: Uri? = null
    var documentIds: DocumentIds? = null
    val tag = "tagKyc"
    val dropDownItems = arrayListOf<DropDownsMenuModel>()
    var selectedFilePath: String = ""
    /**
     * Matches the first drop-down entry added in onCreate, so an upload made without touching the
     * spinner is keyed as DOCUMENT_ADH_CARD.
     */
    var selectedDocumentType = DocumentType.DOCUMENT_ADH_CARD
    var idNumber = ""
    var cardNumber = ""
    var frontImagePath = ""


    /**
     * Holds the index last reported by the spinner listener in onCreate and keeps its starting
     * value of 1 until a selection arrives.
     */
    var selectedIndex = 1
    val apiClient = ApiClient()

    private var file : MutableList<MultipartBody.Part> = mutableListOf()
    val permissionHelper = PermissionHelper()


    var mediaFiles = arrayListOf<File?>()

    /**
     * Its expired flag stores the agreement check state and bindingSp holds the check-box views;
     * onCreate must assign bindingSp before toggleAgreeCheck reads it.
     */
    val checkAgreeHolder = SessionState()
    var agreeChecked = true


    val mediaHelper = LoginSessionUtils()
    val uploadProgressDialog = UploadProgressDialog()

    /**
     * Flips the stored flag, swaps the icon to match the new value, mirrors it into agreeChecked
     * and enables the button only when checked; e.g. expired false becomes true, shows
     * ic_check_box_select and enables upload.
     */
    fun toggleAgreeCheck() {
        val wasChecked = checkAgreeHolder.expired
        checkAgreeHolder.expired = !wasChecked
        val bodyBinding = checkAgreeHolder.bindingSp
        if (!wasChecked) {
            bodyBinding.gameCheckBox.setImageResource(R.drawable.ic_check_box_select)
        } else {
            bodyBinding.gameCheckBox.setImageResource(R.drawable.ic_check_box_default)
        }
        agreeChecked = checkAgreeHolder.expired
        ViewExtensions.setButtonEnabled(binding.incButton.button, enable = agreeChecked)
    }

    /**
     * selectedFilePath must already hold the picked file's path, otherwise an empty string is
     * passed to the cropper.
     */
    fun openImageCropper() {
        val intent = Intent(getHostActivity(), ImageCroppingActivity::class.java)
        intent.putExtra("KEY_FILE_PATH_SELECTED", selectedFilePath)
        // Opened from the profile picture source
        intent.putExtra("KEY_WHERE_FROM", 2)
        cropLauncher.launch(intent)
    }

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the activity reaches STARTED; the index argument lets one callback class tell the
     * sources apart.
     */
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KycResultCallback(this, 0))

    val captureImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), KycResultCallback(this, 1))

    //  Crop result
    val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KycResultCallback(this, 2))

    //  App settings, opened when the permission stays denied
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KycResultCallback(this, 3))

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppLogger.log("permissions","onRequestPermissionsResult")
        // Only request code 1 is handled; any other code does nothing beyond the super call.
        if (requestCode == 1) {
            // An empty grantResults means the prompt was cancelled and counts as a denial; e.g.
            // [GRANTED, DENIED] fails all{} and falls through to the rationale check.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                return
            }
            // When no rationale is due after a denial, the system won't show the prompt again, so
            // only the settings screen can grant the permission.
            if (permissionHelper.shouldShowRationale(this, 1)) {
                permissionHelper.requestPermissions(getHostActivity(), 1)
            } else {
                settingsLauncher.launch(permissionHelper.appSettingsIntent(this))
            }
        }
    }

    /**
     * The map has exactly one entry keyed by the selected document type, so each call sends a
     * single file under that type's key.
     */
    fun uploadDocuments(file: File) {
        val multiPartFileMap = mutableMapOf<String, File>().apply {
            // Add the file, using selectedDocumentType as key
            put(selectedDocumentType.key, file)
        }
        val activity = getHostActivity()
        val callback = KycUploadCallback(this)
        val serverIndex = ApiUrls.regionSaCode

        // Shown before the request starts; this method never dismisses it.
        uploadProgressDialog.show(supportFragmentManager, "UploadProgress")
        val requestBuilder = ApiRequestBuilder(activity)
        val progressCallback = BoundArgument(5, apiClient, callback)
        // The URL is the API-channel base resolved for regionSaCode, followed by the upload path.
        val url = requestBuilder.resolveBaseUrl(ChannelType.API, serverIndex) + "api/upload-kyc-docs"
        val logBuilder = StringBuilder("\nApiUrl\n").append(url)
        if (multiPartFileMap.isNotEmpty()) {
            for ((key, value) in multiPartFileMap) {
                AppLogger.log(
                    "form_data",
                    "File Key: $key, File Name: ${value.name}, File Path: ${value.absolutePath}"
                )
            }
        } else {
            AppLogger.log("form_data", "No files to upload in multiPartFileMap.")
        }
        AppLogger.log("TAG_API", logBuilder.toString())

        // The request runs asynchronously and this method returns at once; progress goes to
        // CallbackDispatcher and the response body arrives as a string in UploadResponseListener.
        Rx2AndroidNetworking.upload(url)
            .addHeaders(requestBuilder.headers)
            .addMultipartFile(multiPartFileMap)
            .setPriority(Priority.HIGH)
            .build()
            .setUploadProgressListener(CallbackDispatcher(progressCallback, 15))
            .getAsString(UploadResponseListener(20, callback, apiClient))
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Binding must be inflated before toggleAgreeCheck and the listeners, since they all read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UploadKycBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        BaseThemeActivity.applyWindowInsets(binding.rootLayout)
        binding.incToolbar.ivRefresh.visibility = View.GONE
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this,28))
        binding.incToolbar.llBack.setOnClickListener(KycClickListener(this, 0))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.KYC)

        val context = getHostActivity()
        checkAgreeHolder.bindingSp = binding.incCheckAgree
        binding.incCheckAgree.checkBoxText.text = context.getString(R.string.upload_document_t_n)
        binding.incCheckAgree.rootView.setOnClickListener(KycClickListener(this, 1))
        // This flips whatever value SessionState starts with, so the initial check-box state is
        // the opposite of that default.
        toggleAgreeCheck()
        ViewExtensions.setButtonEnabled(binding.incButton.button, enable = agreeChecked)




        file.clear()
        mediaFiles.clear()

        // Document type options
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_ADH_CARD))
        dropDownItems.add(DropDownsMenuModel(DocumentType.DOCUMENT_PAN_CARD))
        val filterAdapter = DropDownAdapter(getHostActivity(), dropDownItems)
        binding.spinnerHistoryType.setAdapter(filterAdapter)
        // Updates both the index and the document type; the type is what uploadDocuments uses as
        // the file key.
        binding.spinnerHistoryType.setOnItemSelectedListener { selectIndex, dropDownsMenuModel ->
            selectedIndex = selectIndex
            selectedDocumentType = dropDownsMenuModel.documentType
        }
        binding.llFrontSideChoose.setOnClickListener(KycClickListener(this, 2))
        binding.llBackSideChoose.setOnClickListener(KycClickListener(this, 3))
        binding.incButton.button.text = getString(R.string.btn_upload)
        binding.incButton.button.setOnClickListener(KycClickListener(this, 4))
        binding.llViewDocument.setOnClickListener(KycClickListener(this, 5))

    }


}
