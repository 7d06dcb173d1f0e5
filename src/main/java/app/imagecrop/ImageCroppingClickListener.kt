/*
 * Click handler for the image cropping screen: mode 0 crops the file at selectedFilePath, and any
 * other mode navigates back.
 */
package app.imagecrop

import android.net.Uri
import android.view.View

import com.tellevel.ui.activity.other.ImageCroppingActivity

import java.io.File

class ImageCroppingClickListener(
    private val activity: ImageCroppingActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // The cropped result goes to the activity's listener rather than being returned
                // here.
                activity.binding.imageCropView
                    .crop(Uri.fromFile(File(activity.selectedFilePath)))
                    .execute(activity.listener)
            }

            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
