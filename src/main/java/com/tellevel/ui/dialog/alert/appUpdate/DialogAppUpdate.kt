/*
 * Offers an app update, then downloads and installs the APK. onCreateView reads the stored update
 * model, decides whether the update is mandatory, fills in the version labels and at once launches
 * startDownload2. startDownload2 starts a download into a cache file, or calls installApk when
 * apkFile is already set. The download's completion callback also calls installApk. Its error
 * callback clears apkFile, so a later call downloads again.
 */
package com.tellevel.ui.dialog.alert.appUpdate

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.api.ApiRequestBuilder
import app.api.ApiUrls
import app.binding.DialogAppUpdateBinding
import network.ApiClient
import app.net.AppInfoProvider
import viewbinding.AppLogger.getAccessToken
import app.util.loadUpdateModel
import ii.printLog
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.DownloadListener
import com.tellevel.R
import com.tellevel.model.appUpdate.AppUpdateModel
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.rx2androidnetworking.Rx2AndroidNetworking
import androidx.activity.result.contract.ActivityResultContracts
import appupdate.AppUpdateClickListener
import app.dialog.DialogListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class DialogAppUpdate(
    val listener: DialogListener? = null,
    ) : DialogBaseFragment() {
    lateinit var binding: DialogAppUpdateBinding

    /**
     * This holds the target of the current or finished download. Null means no download has been
     * set up.
     */
    private var apkFile: File? = null
    /**
     * This is true when the update type is "immediately" in any letter case. The dialog then
     * cannot be skipped, cancelled or closed with Back.
     */
    var mandatory: Boolean = false
    private var appUpdateModel: AppUpdateModel? = null

    private val downloader = ApiClient()
    var ofText: String = ""
    /**
     * The download URL comes from the model's appLink, or is empty when the model or the link is
     * missing.
     */
    private var appLink: String = ""
    /**
     * The progress listener rewrites this on every event, e.g. 2048 of 4096 bytes gives "2048
     * <ofText> 4096".
     */
    var progressText: String = ""
    /** The link the APK is downloaded from, and its size as text once SuspendTask has looked it up. */
    val apkUrl: String get() = appLink
    var downloadSize: String = ""
    /**
     * When the launched activity returns RESULT_OK and this fragment is still attached, this waits
     * one second and then calls startDownload2.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultCode  ->
        if (resultCode.resultCode == RESULT_OK) {
            if (isAdded) {
                requireActivity().lifecycleScope.launch {
                    delay(1000)
                    startDownload2()
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        getString(R.string.downloading)
        ofText = getString(R.string.of)
        // The model can be null. Every field then keeps its default: an empty link, a flexible
        // update, the current version shown as the update version, and no message.
        appUpdateModel =requireActivity().loadUpdateModel()
        val currentVersion = AppInfoProvider.AppUpdateHelperCompanion.getCurrentVersion(requireActivity())
        AppInfoProvider.AppUpdateHelperCompanion.refresh(requireActivity())
        var updateVersion = AppInfoProvider.AppUpdateHelperCompanion.getCurrentVersion(requireActivity())
        AppInfoProvider.AppUpdateHelperCompanion.refresh(requireActivity())
        var updateMessage = ""
        var updateType = "flexible"
        if(appUpdateModel != null){
            appLink = appUpdateModel!!.appLink ?: ""
            updateType = appUpdateModel!!.updateType ?: updateType
            updateVersion = appUpdateModel!!.versionName ?: updateVersion
            val versionCode = appUpdateModel!!.versionCode
            updateMessage = appUpdateModel!!.updateMessage ?: ""
        }
        mandatory = updateType.equals("immediately", true)
        if (mandatory) {
            binding.llSkip.visibility = View.GONE
            isCancelable = false
            dialog?.setCanceledOnTouchOutside(false)
            // An enabled callback with an empty body consumes Back presses while the view lives,
            // so a mandatory dialog stays on screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }

            })
        } else {
            binding.llSkip.visibility = View.VISIBLE
            isCancelable = true
            dialog?.setCanceledOnTouchOutside(true)
        }

        binding.tvCurrentVersion.text = currentVersion
        binding.tvUpdateVersion.text = updateVersion
        // An empty message hides its text view.
        if (TextUtils.isEmpty(updateMessage)) {
            binding.tvAppUpdateMessage.visibility = View.GONE
        } else {
            binding.tvAppUpdateMessage.visibility = View.VISIBLE
        }
        binding.tvAppUpdateMessage.text = updateMessage

        buttonUpdateNowEnableDisable(true)
        progressText = ""
        // The download starts as soon as the view is built, with no button press. The coroutine
        // runs on the activity's scope, not this fragment's.
        requireActivity().lifecycleScope.launch {
            startDownload2()
        }
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnUpdateNow.setOnClickListener(AppUpdateClickListener(this, 0))
        binding.llSkip.setOnClickListener(AppUpdateClickListener(this, 1))
        binding.ivClose.setOnClickListener(AppUpdateClickListener(this, 2))

    }

    /**
     * This sets the button's label and enabled state together: enabled reads "update now" and
     * disabled reads "downloading". It returns early when detached, because getString needs an
     * attached context.
     */
    fun buttonUpdateNowEnableDisable(enable: Boolean) {
        if (!isAdded) { // Check if fragment is currently added to activity
            printLog("tagAppUpdate", "Attempted to call buttonUpdateNowEnableDisable when fragment not attached.")
            return
        }
        binding.btnUpdateNow.text  = if (enable) getString(R.string.app_update_now) else getString(R.string.downloading)
        binding.btnUpdateNow.isEnabled = enable
    }

    /**
     * Opens the package installer for apkFile. It does nothing when detached or when no file is
     * set, and shows a toast when the file is missing. The file is shared through a FileProvider
     * URI with authority "<package name>.provider", and the intent grants read access to it. If no
     * installer exists or anything throws, a toast is shown and the button is enabled again for a
     * retry.
     */
    private fun installApk() {
        try {
            if (!isAdded || activity == null) {
                printLog("tagAppUpdate", "installApk called while fragment not attached")
                return
            }
            if (apkFile == null) {
                return
            }
            if (!apkFile!!.exists()) {
                Toast.makeText(requireContext(), "APK file not found", Toast.LENGTH_SHORT).show()
                return
            }

            val apkUri = FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().packageName}.provider",
                apkFile!!
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }

            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            printLog("tagAppUpdate", "ActivityNotFoundException: No installer found.")
            if (isAdded) {
                Toast.makeText(requireContext(), "No application found to install the update.", Toast.LENGTH_LONG).show()
                buttonUpdateNowEnableDisable(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            printLog("tagAppUpdate", "Exception during APK install: ${e.message}")
            if (isAdded) {
                Toast.makeText(requireContext(), "Error opening installer.", Toast.LENGTH_SHORT).show()
                buttonUpdateNowEnableDisable(true)
            }
        }
    }
    /**
     * A file name is the app name plus "-v" and the version code, e.g. code 42 gives "<app
     * name>-v42.apk", or "v1" when no model is stored. It goes into the external cache directory,
     * or the internal one when there is no external one.
     */
    fun startDownload2() {
        if (apkFile == null) {
            val context: Context = requireActivity()
            val version = try {
                if (appUpdateModel != null) "v${appUpdateModel!!.versionCode}" else "v1"
            } catch (e: Exception) {
                e.printStackTrace()
                "v1"
            }

            val fileName = getString(R.string.lbl_app_name) + "-" + version
            val cacheDirPath = context.externalCacheDir?.absolutePath ?: context.cacheDir.absolutePath
            var filePath = "$cacheDirPath/$fileName.apk"
            val internalCacheApkFile = File(filePath)
            try {
                // An older file with the same name is deleted and an empty one created in its
                // place.
                if (internalCacheApkFile.exists()) {
                    internalCacheApkFile.delete()
                }
                internalCacheApkFile.parentFile?.mkdirs()
                internalCacheApkFile.createNewFile()
                printLog("tagAppUpdate", "FileCreated :- $internalCacheApkFile")
            } catch (e: Exception) {
                e.printStackTrace()
                // Fallback to internal cache directory
                filePath = "${context.cacheDir.absolutePath}/$fileName.apk"
                val internalCacheApkFileFallback = File(filePath)
                try {
                    if (internalCacheApkFileFallback.exists()) {
                        internalCacheApkFileFallback.delete()
                    }
                    internalCacheApkFileFallback.parentFile?.mkdirs()
                    internalCacheApkFileFallback.createNewFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                printLog("tagAppUpdate", "Exception :- $internalCacheApkFileFallback")
            }
            apkFile = File(filePath)

            buttonUpdateNowEnableDisable(false)
            // The model is read again so the newest stored link is used. A null model keeps the
            // earlier link.
            appUpdateModel = requireActivity().loadUpdateModel()
            if (appUpdateModel != null) {
                appLink = appUpdateModel!!.appLink ?: ""
            }

            if (apkFile != null) {
                val downloadActivity = requireActivity()
                val link = appLink
                val file = apkFile!!
                val apiVersion = ApiUrls.apiVersion
                if (isAdded) {
                    printLog("apkDownload", "onDisplayLoader")
                    binding.llDownloadProgress.visibility = View.VISIBLE
                }
                val token = getAccessToken(downloadActivity) ?: ""
                ApiRequestBuilder(downloadActivity)
                printLog("TAG_API", "\nApiUrl\n$link\nversion\n$apiVersion")
                // The request writes into the file's parent directory under the file's name, so
                // the bytes land exactly at apkFile.
                val downloadRequest = Rx2AndroidNetworking.download(link, file.parent ?: "", file.name)
                    .setPriority(Priority.MEDIUM)
                    .build()
                downloadRequest.setDownloadProgressListener { bytesDownloaded, totalBytes ->
                    progressText = "$bytesDownloaded $ofText $totalBytes"
                }.startDownload(object : DownloadListener {
                    // Both callbacks touch the views only while the fragment is attached. On
                    // completion the installer opens at once.
                    override fun onDownloadComplete() {
                        if (isAdded) {
                            binding.llDownloadProgress.visibility = View.GONE
                            buttonUpdateNowEnableDisable(true)
                            installApk()
                        }
                    }

                    override fun onError(error: ANError) {
                        // apkFile is cleared before the attachment check, so a later call starts a
                        // fresh download even if the dialog was detached.
                        apkFile = null
                        if (isAdded) {
                            binding.llDownloadProgress.visibility = View.GONE
                            buttonUpdateNowEnableDisable(true)
                        }
                    }
                })
            }
            return
        } else {
            // With a file already set, no new download is made. The progress row is hidden, the
            // button is re-enabled and installApk opens the installer.
            binding.llDownloadProgress.visibility = View.GONE
            buttonUpdateNowEnableDisable(true)
        }
        installApk()
    }

    companion object {

    }



}
