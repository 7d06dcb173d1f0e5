/*
 * Shows a picked image in a crop view and returns the result to the screen that opened it.
 * onCreate reads the source path and the whereFrom code from the intent, then loads the file into
 * imageCropView. It also attaches the save and cancel listeners and the back handler.
 * finishWithResult sets RESULT_OK with croppedImagePath and whereFrom and finishes the activity,
 * so croppedImagePath has to be filled in before that call.
 */
package com.tellevel.ui.activity.other

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import crop.CropHelper
import app.binding.ImageCroppingBinding
import app.callback.CallbackDispatcher
import app.imagecrop.ImageCroppingClickListener
import app.ui.navigation.ActivityBackHandler
import viewbinding.AppLogger
import java.io.File

class ImageCroppingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0

        /**
         * Returns the cropped path together with whereFrom so the caller can tell which screen
         * asked for the crop. croppedImagePath is still "" unless it has been set before this call.
         */
        fun finishWithResult(activity: ImageCroppingActivity){
            val resultIntent = Intent()
            resultIntent.putExtra("KEY_FILE_PATH_CROP", activity.croppedImagePath)
            resultIntent.putExtra("KEY_WHERE_FROM", activity.whereFrom)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    /**********************************************************************************/
    lateinit var binding: ImageCroppingBinding
    /**
     * Holds this same instance and is assigned in onCreate. Because it is lateinit, reading it
     * before onCreate throws.
     */
    lateinit var activityMy: ImageCroppingActivity

    override val logTag = "imageCrop"
    var selectedFilePath: String = ""
    var croppedImagePath: String = ""
    // 1 = opened for the profile picture
    var whereFrom: Int = 1
    val profileRepository: CropHelper = CropHelper()
    val listener: CallbackDispatcher = CallbackDispatcher(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageCroppingBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        activityMy = this

        selectedFilePath = intent.getStringExtra("KEY_FILE_PATH_SELECTED").toString()
        // If the caller sends no KEY_WHERE_FROM, the default 1 keeps the profile-picture meaning
        // noted on the field.
        whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)

        AppLogger.log(logTag, "KEY_FILE_PATH_SELECTED $selectedFilePath")
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 15))

        binding.saveText.setOnClickListener(ImageCroppingClickListener(this, 0))
        binding.cancelText.setOnClickListener(ImageCroppingClickListener(this, 1))

        // Uri.fromFile builds a file URI from the path string as given, with no check that the
        // file exists.
        binding.imageCropView.setImageURI(Uri.fromFile(File(selectedFilePath)))
    }

}
