/*
 * Shows the app's languages as selectable rows, highlighting each row flagged isLanguageSelect
 * with its own background and text colour. Taps on a row go to callBack with the model and its
 * index. The callback's return value is declared as Any? but is ignored, so it has no effect on
 * the adapter.
 */
package com.tellevel.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.HowToPlayLanguageBinding
import com.tellevel.R
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import java.util.ArrayList

class LanguagesHowToPlayAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingLanguageModel>,
    val callBack: (SettingLanguageModel, Int) -> Any?,
) :
    RecyclerView.Adapter<LanguagesHowToPlayAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = HowToPlayLanguageBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguagesHowToPlayAdapter.ViewHolder, position: Int) {
        val languageModel = adapterList[position]
        val binding = holder.binding

        binding.tvLanguageTitle.text = languageModel.appLanguagesType.title
        // Each branch sets both background and text colour, so a recycled row fully loses its
        // previous selected or default look. Every row follows only its own flag: if two models
        // are flagged, two rows are highlighted.
        if (languageModel.isLanguageSelect) {
            binding.llLanguage.setBackgroundResource(R.drawable.bg_home_type_of_game_selected)
            binding.tvLanguageTitle.setTextColor(
                ContextCompat.getColor(activity, R.color.main_game_selected)
            )
        } else {
            binding.tvLanguageTitle.setTextColor(
                ContextCompat.getColor(activity, R.color.main_game_default)
            )
            binding.llLanguage.setBackgroundResource(R.drawable.bg_home_type_of_game_default)
        }

        // The whole llLanguage row is the tap target. Position is the index when the row was
        // bound, so it stays valid only while the list is unchanged or the adapter has been
        // notified.
        binding.llLanguage.setOnClickListener {
            callBack(languageModel, position)
        }

    }

    inner class ViewHolder(val binding: HowToPlayLanguageBinding) : RecyclerView.ViewHolder(binding.rootView)
}
