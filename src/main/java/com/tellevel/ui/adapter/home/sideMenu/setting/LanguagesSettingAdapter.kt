/*
 * Lists app languages with a title, subtitle and first-letter badge taken from appLanguagesType,
 * marking each selected one with a checked radio icon. Row taps are reported through callBack with
 * the model and its index. Selection state is read only from isLanguageSelect and is never changed
 * here.
 */
package com.tellevel.ui.adapter.home.sideMenu.setting

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawSettingLanguageBinding
import com.tellevel.R
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import java.util.ArrayList

class LanguagesSettingAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<SettingLanguageModel>,
    val callBack: (SettingLanguageModel, Int) -> Unit,
) :
    RecyclerView.Adapter<LanguagesSettingAdapter.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RawSettingLanguageBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguagesSettingAdapter.ViewHolder, position: Int) {
        val languageModel = adapterList[position]
        val binding = holder.binding

        binding.languageTitleText.text = languageModel.appLanguagesType.title
        binding.subTitleText.text = languageModel.appLanguagesType.subtitle
        binding.firstLetterText.text = languageModel.appLanguagesType.firstLetter

        // Checked and default icons are both set explicitly, so a reused view never keeps the
        // previous row's icon. More than one row can show as checked if several models are
        // flagged.
        if (languageModel.isLanguageSelect) {
            binding.languageStatusIcon.setImageResource(R.drawable.ic_radio_check)
        } else {
            binding.languageStatusIcon.setImageResource(R.drawable.ic_radio_default)
        }

        // The callback gets the index captured at bind time for this row.
        binding.languageLayout.setOnClickListener {
            callBack(languageModel, position)
        }

    }

    inner class ViewHolder(val binding: RawSettingLanguageBinding) : RecyclerView.ViewHolder(binding.rootView)
}
