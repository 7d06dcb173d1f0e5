/*
 * Lists the languages to choose from, showing each model's name. Rows whose isSelected flag is set
 * get the selected background and the dark_all text color. This adapter only reads the selection
 * state and never changes it. Each tap goes to ClickDispatcher with the adapter, the position, a
 * fixed code and the model.
 */
package com.tellevel.ui.adapter.auth

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.PlacesClickListener
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import app.binding.ProfileChooseLanguageBinding
import androidx.core.content.ContextCompat

class ChooseLanguageAdapter(
    val activity: Activity, val adapterList: ArrayList<ChooseLanguageModel>, val callBack: PlacesClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType: Int = 0
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val list: ChooseLanguageModel = adapterList!![position]
        val binding = holder.binding

        val tvLanguageName = binding.tvLanguageName
        val llChooseLanguage: View = binding.llChooseLanguage

        tvLanguageName.text = list.name

        val defaultColor = ContextCompat.getColor(activity, R.color.default_color)
        val whiteColor = ContextCompat.getColor(activity, R.color.dark_all)

        // Each branch sets both the color and the background, so a recycled row never keeps the
        // previous row's highlight.
        if (list.isSelected) {
            // Selected background and text color
            tvLanguageName.setTextColor(whiteColor)
            llChooseLanguage.setBackgroundResource(R.drawable.bg_profile_selection_selected)
        } else {
            // Default background and text color
            tvLanguageName.setTextColor(defaultColor)  // Default text color
            llChooseLanguage.setBackgroundResource(R.drawable.bg_profile_selection_default)
        }

        // The listener is replaced on every bind, so it carries this row's position and model
        // rather than those of the row the view showed before.
        llChooseLanguage.setOnClickListener(
            ClickDispatcher(this, position, 21, list)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ProfileChooseLanguageBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    inner class ViewHolder(val binding: ProfileChooseLanguageBinding) :
        RecyclerView.ViewHolder(binding.rootView) {}
}
