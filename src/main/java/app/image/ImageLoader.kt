/*
 * Static helpers that load images into views with Glide. The three URL loaders share one flow:
 * they pass the URL through StringHelper.ifBlankUse with an empty fallback, then load it as a
 * drawable without animation. If the result is empty, they show the placeholder vector instead.
 * They differ only in the target view type and in whether an Activity or any Context scopes the
 * request. loadFile instead loads a local file path, centre-cropped.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import com.tellevel.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import de.hdodenhof.circleimageview.CircleImageView
import app.format.StringHelper
import java.io.File

class ImageLoader {

    companion object {

        /**
         * Glide.with(activity) ties the request to that activity's lifecycle, so it is cleared
         * when the activity is destroyed. An empty URL sets ic_image_placeholder_vector, replacing
         * whatever image the view held before.
         */
        fun loadImage(activity: Activity, view: AppCompatImageView, imageUrl: String?) {
            val finalImage = StringHelper.ifBlankUse(imageUrl, "")
            if (!TextUtils.isEmpty(finalImage)) {
                val requestManager = Glide.with(activity)
                val requestBuilder = requestManager.asDrawable().load(finalImage)
                requestBuilder.dontAnimate().into(view)
            } else {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }

        /**
         * Accepts any Context instead of an Activity, so Glide scopes the request to whatever
         * lifecycle that Context resolves to. An application context, for example, keeps the
         * request alive for the whole app.
         */
        fun loadShapeImage(activity: Context, view: ShapeableImageView, imageUrl: String?) {
            val finalImage = StringHelper.ifBlankUse(imageUrl, "")
            if (!TextUtils.isEmpty(finalImage)) {
                val requestManager = Glide.with(activity)
                val requestBuilder = requestManager.asDrawable().load(finalImage)
                requestBuilder.dontAnimate().into(view)
            } else {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }

        /**
         * Follows the same flow as loadImage, with a CircleImageView as the target.
         */
        fun loadCircleImage(activity: Activity, view: CircleImageView, imageUrl: String?) {
            val finalImage = StringHelper.ifBlankUse(imageUrl, "")
            if (!TextUtils.isEmpty(finalImage)) {
                val requestManager = Glide.with(activity)
                val requestBuilder = requestManager.asDrawable().load(finalImage)
                requestBuilder.dontAnimate().into(view)
            } else {
                view.setImageResource(R.drawable.ic_image_placeholder_vector)
            }
        }

        /**
         * A null path does nothing, so the view keeps whatever it showed before and no placeholder
         * is set. A non-null path is wrapped in File and passed to Glide unchecked.
         */
        fun loadFile(activity: Context, path: String?, view: AppCompatImageView) {
            if (path != null) {
                val requestManager = Glide.with(activity)
                val requestBuilder = requestManager.asDrawable().load(File(path))
                // Downsampling strategy together with its transformation (centre-crop).
                requestBuilder.centerCrop().into(view)
            }
        }
    }
}
