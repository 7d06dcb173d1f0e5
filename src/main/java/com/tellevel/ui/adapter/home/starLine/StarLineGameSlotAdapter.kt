/*
 * Shows Star Line slots as rows with the slot name, result, last-bid and result times, a market
 * status badge and a play button styled as enabled or disabled. Strings come from a
 * locale-specific context built once in init, while colours and drawables come from the activity.
 * Each bind works out whether the market is open from the status text and the yesterday flag,
 * passes that to GameStatusBinder for the badge and restyles the row to match. The time-label rows
 * are shown on bind and on attach, and their pending hide is cancelled on detach and recycle.
 */
package com.tellevel.ui.adapter.home.starLine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawStarLineGameSlotBinding
import app.bid2.AppConstants
import app.game.status.GameStatusBinder
import app.home.starline.StarLineSlotCallback
import app.home.starline.StarLineSlotClickAction
import viewbinding.AppLogger
import app.ui.util.AutoHideViews
import app.ui.util.toLowerCaseRoot
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.bumptech.glide.ViewFileHelpers
import java.util.Locale

class StarLineGameSlotAdapter(
    val activity: Activity,
    val adapterList: ArrayList<HomeGameListModel>,
    val callBack: StarLineSlotCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Built in init from a copy of the activity's configuration with the saved language's locale,
     * and used for the getString calls in onBindViewHolder, so the labels follow that language.
     */
    val context: Context

    val marketStatusHelper = GameStatusBinder

    init {
        // Context localized to the user's chosen language
        val locale = Locale.forLanguageTag(AppLogger.getLanguageCode(activity))
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // adapter's context.
        Locale.setDefault(locale)
        val config = Configuration(activity.resources.configuration)
        config.setLocale(locale)
        context = activity.createConfigurationContext(config)

        ContextCompat.getColor(activity, R.color.primary_color)
        ContextCompat.getColor(activity, R.color.game_info_disable)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RawStarLineGameSlotBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ViewHolder = holder as ViewHolder
        val model: HomeGameListModel = adapterList[position]
        val binding: RawStarLineGameSlotBinding = viewHolder.binding
        val tvPlayGame = binding.tvPlayGame
        val ivPlayIcon = binding.ivPlayIcon
        val llPlayGame = binding.llPlayGame

        val ivGameInfo = binding.ivGameInfo
        val llProviderGame = binding.llProviderGame

        tvPlayGame.text = context.getString(R.string.play)

        binding.tvOpenBids.text = context.getString(R.string.bid_last_time_game)
        binding.tvOpenResult.text = context.getString(R.string.bid_result_time_game)
        // Spaces become line breaks, so a name like "Star Morning" shows on two lines; a null name
        // leaves the text view empty.
        binding.tvGameName.text = model.name?.replace(" ", "\n")
        binding.tvGameResult.text = model.result


        val status = model.status
        val statusText = model.newStausText

        val lowerCaseStaus = status.toLowerCaseRoot()
        val cS = AppConstants
        val isClosed = lowerCaseStaus == "Closed for Today".toLowerCaseRoot()
        val openLabel = "Running for open".toLowerCaseRoot()
        val closeLabel = "Running for close".toLowerCaseRoot()

        val yesterdayMarketStatus = model.isMarketOpenForYesterday


        // When setting is null, the two time labels are cleared on this bind.
        model.setting?.let {
            binding.tvLastBidTime.text = it.OBT
            binding.tvResultTime.text = it.OBRT
        } ?: run {
            binding.tvLastBidTime.text = ""
            binding.tvResultTime.text = ""
        }

        // isMarketOpen ends up true only when the lowercased status equals the "running for open"
        // label and the yesterday flag is false; "Running for close" and "Closed for Today" both
        // leave it false, and the row is drawn disabled.
        val baseMarketOpen = !isClosed
        var isMarketOpen = false
        if (baseMarketOpen && !yesterdayMarketStatus) {
            isMarketOpen = lowerCaseStaus == openLabel
        }

        // The status helper gets the inverse, so its fourth argument is true exactly when the play
        // button below is styled as disabled.
        marketStatusHelper.applyGameStatus(
            activity,
            context,
            binding.incMarketStatus,
            !isMarketOpen,
            statusText
        )

        // Both branches set the same five properties, so a recycled holder never keeps the colours
        // or backgrounds of the previous slot.
        if (isMarketOpen) {
            binding.apply {
                llPlayGame.setBackgroundResource(R.drawable.bg_home_game_list_active)
                ivGameInfo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.sub_game_logo)
                )
                llProviderGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
                tvPlayGame.setTextColor(ContextCompat.getColor(activity, R.color.black_all))
                ivPlayIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.black_all)
                )
            }
        } else {
            binding.apply {
                llPlayGame.setBackgroundResource(R.drawable.bg_home_game_list_default)
                ivGameInfo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.game_info_disable)
                )
                llProviderGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
                tvPlayGame.setTextColor(ContextCompat.getColor(activity, R.color.game_info_disable))
                ivPlayIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.game_info_disable)
                )
            }
        }

        // The two actions get the same values in different argument orders, which selects
        // different constructors for the play area and the info icon; both are attached through
        // setThrottledClickListener.
        ViewFileHelpers.setThrottledClickListener(llPlayGame, StarLineSlotClickAction(model, this, position))
        ViewFileHelpers.setThrottledClickListener(ivGameInfo, StarLineSlotClickAction(this, model, position))
        // The bid and result time rows are shown again after every bind, pairing with the
        // cancelHide calls on detach and recycle.
        viewHolder.timeLabels.show()
    }

    inner class ViewHolder(val binding: RawStarLineGameSlotBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        val timeLabels = AutoHideViews(
            binding.llBidLastTime,
            binding.llResultTime,
        )
    }

    /**
     * A row scrolled back into view can be attached without being rebound, so show() is called
     * here as well.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as ViewHolder).timeLabels.show()
    }

    /**
     * Any pending hide is cancelled when the row leaves the window, so it is not left running
     * against a view that is off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as ViewHolder).timeLabels.cancelHide()
    }

    /**
     * A recycled holder may next be bound to another slot, so its pending hide is cancelled before
     * reuse.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).timeLabels.cancelHide()
    }
}
