/*
 * Lists notification settings as rows with a name, subtitle, icon and on/off toggle image, and
 * reports taps on the toggle through callBack with the model and its index. Rows are inflated from
 * SettingNotificationBinding and rooted at rootLayout.
 */
package com.tellevel.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingNotificationBinding
import com.tellevel.R
import com.tellevel.model.home.sideMenu.setting.SettingMainNotificationModel
import java.util.ArrayList

class MainNotificationSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingMainNotificationModel>,
    val callBack: (SettingMainNotificationModel, Int) -> Unit,
) :
    RecyclerView.Adapter<MainNotificationSettingAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SettingNotificationBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainNotificationSettingAdapter.ViewHolder, position: Int) {
        val notificationModel = adapterList[position]
        val binding = holder.binding

        binding.tvNotificationTitle.text = notificationModel.name
        binding.tvSubTitle.text = notificationModel.subtitle
        // The toggle only reflects isNotificationOn when the row is bound. A tap does not flip it
        // here, so a visible change needs the model updated and the row rebound. Both branches run
        // so recycled rows never show a leftover state.
        if (notificationModel.isNotificationOn) {
            binding.ivNotificationStatus.setImageResource(R.drawable.ic_theme_toggle_on)
        } else {
            binding.ivNotificationStatus.setImageResource(R.drawable.ic_theme_toggle_off)
        }
        binding.ivNotificationLogo.setImageResource(notificationModel.icon)

        // Only the status image is clickable. Position is the index captured at bind time.
        binding.ivNotificationStatus.setOnClickListener {
            callBack(notificationModel, position)
        }

    }

    inner class ViewHolder(val binding: SettingNotificationBinding) : RecyclerView.ViewHolder(binding.rootLayout)
}
