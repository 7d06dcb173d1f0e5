/*
 * Shows a promo image opened from a notification. onCreate reads the navigation type and takes
 * imageUrl from the extras bundle for type 3 or from a string extra for type 12. It loads the
 * image into ivImagePreview and attaches back and close handlers.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.notifications

import android.os.Bundle
import com.tellevel.ui.base.BaseActivity
import app.binding.PromoImageBinding
import app.ui.dispatch.ClickHandler
import app.image.ImageLoader
import app.ui.navigation.ActivityBackHandler
import notificationkeys.NotificationKeys
import viewbinding.AppLogger

class PromoImageActivity : BaseActivity() {
    lateinit var binding: PromoImageBinding
    val TAG = "tagPromoImage"
    var navigationType: Int = 0
    /**
     * Set to this in onCreate before the image load uses it.
     */
    lateinit var activityMy: PromoImageActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PromoImageBinding.inflate(layoutInflater)
        
        setContentView(binding.rootView)
        activityMy = this

        if (intent.hasExtra("keyAppNavigationNotification")) {
            navigationType = intent.getIntExtra("keyAppNavigationNotification", 0)
        }
        // Stays empty for any navigation type other than 3 or 12, or when the URL extra is
        // missing, and is still passed to the loader.
        var imageUrl = ""

        when (navigationType) {
            3 -> {
                val extras = intent.extras
                // A null bundle only logs, and the URL stays empty.
                if (extras != null) {
                    AppLogger.log(TAG, "Bundles Not Null")
                    imageUrl = extras.getString("imageUrl") ?: ""
                    extras.getString("title")
                    extras.getString(NotificationKeys.KEY_MESSAGE)
                } else {
                    AppLogger.log(TAG, "Bundles Null")
                }
            }

            12 -> {
                // As in the type 3 path, a missing extra here becomes an empty string.
                imageUrl = intent.getStringExtra("imageUrl") ?: ""
                intent.getStringExtra("title")
                intent.getStringExtra(NotificationKeys.KEY_MESSAGE)
            }
        }
        ImageLoader.loadImage(activityMy, binding.ivImagePreview, imageUrl)
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 4))
        binding.ivClose.setOnClickListener(ClickHandler(this, 20))
    }
}
