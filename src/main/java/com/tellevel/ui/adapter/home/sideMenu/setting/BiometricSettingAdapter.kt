/*
 * Lists biometric settings as rows with a title, subtitle, icon and on/off toggle image, and
 * reports taps on the toggle through callBack with the item and its index. Rows use the
 * SettingNotificationBinding layout, the same one MainNotificationSettingAdapter inflates, rooted
 * at rootLayout.
 */
package com.tellevel.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingNotificationBinding
import com.tellevel.R
import com.tellevel.model.home.sideMenu.setting.SettingBiometricModel
import java.util.ArrayList

class BiometricSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingBiometricModel>,
    val callBack: (SettingBiometricModel, Int) -> Unit,
) :
    RecyclerView.Adapter<BiometricSettingAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingNotificationBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BiometricSettingAdapter.ViewHolder, position: Int) {
        val biometricModel = adapterList[position]
        val binding = holder.binding

        binding.tvNotificationTitle.text = biometricModel.displayName
        binding.tvSubTitle.text = biometricModel.subtitle
        // The toggle image only mirrors isBiometricOn at bind time. Tapping changes nothing here,
        // so the image flips only after the row is bound again with a changed model. Setting both
        // states keeps recycled rows from showing a stale toggle.
        if (biometricModel.isBiometricOn) {
            binding.ivNotificationStatus.setImageResource(R.drawable.ic_theme_toggle_on)
        } else {
            binding.ivNotificationStatus.setImageResource(R.drawable.ic_theme_toggle_off)
        }
        binding.ivNotificationLogo.setImageResource(biometricModel.icon)

        // Only the toggle image responds to taps, not the whole row. Position is the index
        // captured at bind time, not re-read when the click happens.
        binding.ivNotificationStatus.setOnClickListener {
            callBack(biometricModel, position)
        }

    }

    inner class ViewHolder(val binding: SettingNotificationBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
