/*
 * Shows a dialog that compares the device named in the user_info argument with the current device.
 * It has a continue button and a close icon, and both only dismiss it. The argument is JSON parsed
 * into DeviceDataModel. Its device name loses a label prefix and everything after the first comma,
 * then gets the localized device-name label in front.
 */
package com.tellevel.ui.dialog.alert.loginOther

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.callback.EnterMobileNumberDialogCallback
import com.tellevel.R
import com.tellevel.model.auth.checkMobile.DeviceDataModel
import com.tellevel.ui.dialog.base.DialogBaseFragment
import com.google.gson.Gson
import app.binding.DialogLoginOtherDeviceBinding
import deviceinfo.DeviceInfo

class DialogLoginOtherDevice : DialogBaseFragment() {

    lateinit var binding: DialogLoginOtherDeviceBinding
    var controller: EnterMobileNumberDialogCallback? = null
    var userInfo: String = ""

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLoginOtherDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Stays empty when there are no arguments or the key is missing.
            userInfo = it.getString("user_info", "")
        }
        val deviceInfo = Gson().fromJson(userInfo, DeviceDataModel::class.java)
        val deviceName = deviceInfo.deviceName
        // Keep only the part of the name before the first comma
        var deviceNameString = deviceName.removePrefix("DeviceName: ")
        val commaIndex = deviceNameString.indexOf(",")
        if (commaIndex != -1) {
            // Example: "DeviceName: Phone A, build 3" becomes "Phone A". A name without a comma is
            // kept whole after the prefix is removed.
            deviceNameString = deviceNameString.substring(0, commaIndex)
        }
        deviceNameString = getString(R.string.device_name) + " " + deviceNameString
        binding.tvDeviceName.text = deviceNameString
        // The second name comes from the running device, not from the JSON.
        binding.tvCurrentDeviceName.text = DeviceInfo.getDeviceName()

        binding.includedAlertAction.actionButton.text = getString(R.string.btn_continue)

        binding.includedAlertAction.actionButton.setOnClickListener {
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
