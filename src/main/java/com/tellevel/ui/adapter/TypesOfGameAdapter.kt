/*
 * Shows game types as tappable rows, each labelled from its game type's name resource and styled
 * by the item's isSelected flag. The constructor builds a context in the user's language once,
 * before any row is bound. Only the label text goes through that context, while colors and
 * drawables come from the activity. Each tap goes to ClickDispatcher with the adapter, the row's
 * position, a fixed code and the item.
 */
package com.tellevel.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.PlacesClickListener
import click.ClickDispatcher
import com.tellevel.R
import com.tellevel.model.home.mainGame.TypesOfGameModel
import app.binding.TypeOfGameBinding
import app.bid2.GameType
import androidx.core.content.ContextCompat
import viewbinding.AppLogger
import java.util.Locale

class TypesOfGameAdapter(
    val activity: Activity, val adapterList: ArrayList<TypesOfGameModel>, val callBack: PlacesClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType: Int = 0
    }
    val localizedContext: Context

    init {
        // Context that resolves strings in the user's chosen language
        val lang = AppLogger.getLanguageTag(activity)
        // The stored value is parsed as a BCP 47 language tag, so a tag such as "en-US" gives
        // English with region US.
        val locale = Locale.forLanguageTag(lang)
        // This also sets the process-wide default locale, so the change reaches beyond this
        // adapter.
        Locale.setDefault(locale)

        // Copying the activity's configuration leaves the activity's own resources as they were.
        // Only the context created below sees the new locale.
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)

        localizedContext = activity.createConfigurationContext(config)
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item : TypesOfGameModel = adapterList[position]
        val binding = holder.binding

        val tvGameName: TextView = binding.tvGameName
        val llMainGameType: View = binding.llMainGameType

        val mainGameType: GameType = item.mainGameType

        // The language is read once at construction, so a later language change shows here only
        // when a new adapter is built.
        tvGameName.text= localizedContext.getString(mainGameType.nameResId)

        llMainGameType.setOnClickListener(
            ClickDispatcher(this, position, 17, item)
        )

        // Both branches set the background and the text color because row views are recycled. A
        // reused view would otherwise keep the previous row's look.
        if (item.isSelected) {
            // Selected background and text color
            llMainGameType.setBackgroundResource(R.drawable.bg_home_type_of_game_selected)
            tvGameName.setTextColor(ContextCompat.getColor(activity, R.color.main_game_selected))
        } else {
            // Default background and text color
            tvGameName.setTextColor(ContextCompat.getColor(activity, R.color.main_game_default))  // Default text color
            llMainGameType.setBackgroundResource(R.drawable.bg_home_type_of_game_default)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: TypeOfGameBinding = TypeOfGameBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: TypeOfGameBinding) : RecyclerView.ViewHolder(binding.root) {}
}
