/*
 * Feeds a RecyclerView strip of main game types on the home screen, one labelled tab per
 * TypesOfGameModel. onBindViewHolder reads each model's isSelected flag to pick the selected or
 * default background and text colour. The adapter has no method that changes those flags, so they
 * must be changed on the shared list and followed by a notify call. Labels come from a context
 * created for the app's chosen language, and tab clicks go to ClickDispatcher together with the
 * position and model.
 */
package com.tellevel.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callback.TypeSelectionCallback
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.mainGame.TypesOfGameModel
import app.binding.HomeTypeOfGameBinding
import viewbinding.AppLogger
import java.util.ArrayList
import java.util.Locale

class HomeTypesOfGameAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<TypesOfGameModel>,
    val callback: TypeSelectionCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // context using the app's selected language
    private val context: Context = run {
        val locale = Locale.forLanguageTag(AppLogger.getLanguageTag(activity))
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
    }

    class ViewHolder(val binding: HomeTypeOfGameBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        companion object {
            const val DEFAULT_INT = 0
        }
    }

    override fun getItemCount() = adapterList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val mHolder = (holder as ViewHolder)
        val model = adapterList[position]
        with(mHolder.binding) {
            // nameResId is resolved on the localized context, so the label follows the app
            // language rather than the device's.
            gameName.text = context.getString(model.mainGameType.nameResId)

            gameTypeLayout.setOnClickListener(ClickDispatcher(this@HomeTypesOfGameAdapter, position, 16, model))

            // Both branches set background and text colour, so a reused holder drops the look of
            // the tab it showed before.
            if (adapterList[position].isSelected) {
                gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_selected)
                gameName.setTextColor(ContextCompat.getColor(activity, R.color.main_game_selected))
            } else {
                gameName.setTextColor(ContextCompat.getColor(activity, R.color.main_game_default))
                gameTypeLayout.setBackgroundResource(R.drawable.bg_home_type_of_game_default)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(HomeTypeOfGameBinding.inflate(LayoutInflater.from(activity), parent, false))
}
