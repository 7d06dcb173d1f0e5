/*
 * Shows a bottom sheet that asks the user about one permission, picked by the appPermissionType
 * passed in. The title and message first come from the type itself. For the notification, storage
 * and record-audio types they are then replaced by string resources, and record-audio also gets
 * its own animation. Each of the three buttons reports the user's choice through the optional
 * callback. None of the listeners dismisses the sheet.
 */
package com.tellevel.ui.dialog.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import app.binding.AppPermissionDialogBinding
import app.permission.type.AppPermissionType

/**
 * The callback receives true from the allow button and false from the deny button or the close
 * icon, passed as Any. When it is null, taps do nothing.
 */
class DialogAppPermission(
    val appPermissionType: AppPermissionType = AppPermissionType.PERMISSION_NOTIFICATION,
    @JvmField val callback: ((Any) -> Unit)? = null
) : BaseBottomSheetDialogFragment() {

    lateinit var binding: AppPermissionDialogBinding

    companion object {

    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AppPermissionDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title and message dynamically
        binding.titleText.text = appPermissionType.title
        binding.messageText.text = appPermissionType.message

        // Every type uses the notification animation except PERMISSION_REC_AUDIO, which swaps it
        // for the voice record one in the when block below.
        var animationResId = R.raw.anim_permission_notification

        // Set texts and animation based on permission type
        when (appPermissionType) {
            // These branches overwrite the title and message set just above. Any other type falls
            // to the empty else and keeps its own title and message.
            AppPermissionType.PERMISSION_NOTIFICATION -> {
                binding.titleText.text=getString(R.string.permission_notification_title)
                binding.messageText.text=getString(R.string.permission_notification_message)
            }

            AppPermissionType.PERMISSION_STORAGE -> {
                binding.titleText.text=getString(R.string.permission_storage_title)
                binding.messageText.text=getString(R.string.permission_storage_message)
            }

            AppPermissionType.PERMISSION_REC_AUDIO -> {
                binding.titleText.text=getString(R.string.permission_rec_audio_title)
                binding.messageText.text=getString(R.string.permission_rec_audio_message)
                animationResId = R.raw.anim_permission_voice_record
            }

            else -> {}
        }

        // The animation is applied only after the when block, so the record-audio override takes
        // effect.
        binding.statusAnimation.setAnimation(animationResId)

        // Set click listeners for buttons
        binding.allowButton.setOnClickListener {
            // Handle Allow button click
            callback?.invoke(true)
        }

        binding.denyButton.setOnClickListener {
            // Handle Deny button click
            callback?.invoke(false)
        }

        // Closing reports the same result as denying.
        binding.closeIcon.setOnClickListener {
            // Handle close icon click
            callback?.invoke(false)
        }
    }
}
