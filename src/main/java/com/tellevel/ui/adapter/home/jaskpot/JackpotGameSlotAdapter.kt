/*
 * Binds home game slots: each row shows the game name, the result, the last-bid and result times
 * from the item's setting, a market status block and an active or disabled look. Static labels
 * come from a context built once in init for the saved language, while colours and drawables come
 * from the activity. Each holder owns an AutoHideViews over the two time views, with show() on
 * attach and after every bind and cancelHide() on detach and recycle. Taps on the row and on the
 * info icon go through throttled JackpotGameClickListener instances that are given the adapter,
 * the item and the position.
 */
package com.tellevel.ui.adapter.home.jaskpot

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.JackpotGameSlotBinding
import app.game.status.GameStatusBinder
import app.ui.util.AutoHideViews
import app.ui.util.toLowerCaseRoot
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.bumptech.glide.ViewFileHelpers
import app.jackpot.ProviderInfoListener
import jackpot.JackpotGameClickListener
import java.util.ArrayList
import java.util.Locale
import viewbinding.AppLogger

class JackpotGameSlotAdapter(
    private val activity: Activity,
    private val items: ArrayList<HomeGameListModel>,
    val callBack: ProviderInfoListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val defaultType = 0
    }

    inner class ViewHolder(val binding: JackpotGameSlotBinding) : RecyclerView.ViewHolder(binding.rootView) {
        /**
         * Created once per holder and kept across rebinds, so the same instance is shown and
         * cancelled for whatever item the holder currently displays.
         */
        val bidTimeAnimator = AutoHideViews(binding.llBidLastTime, binding.llResultTime)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = JackpotGameSlotBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)

        val vh = viewHolder as ViewHolder

        // APPLY THE AUTO-HIDE LOGIC
        vh.bidTimeAnimator.show()
    }

    /**
     * Pairs with show() in onViewAttachedToWindow; a row scrolled back into view is shown again
     * there.
     */
    override fun onViewDetachedFromWindow(viewHolder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)

        val vh = viewHolder as ViewHolder


        // STOP ANIMATION when view is off-screen
        vh.bidTimeAnimator.cancelHide()
    }

    /**
     * Cancelling here as well as on detach means every reused holder reaches its next bind with
     * cancelHide() already called, and the bind then calls show() again.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        val vh = viewHolder as ViewHolder

        // STOP ANIMATION when view is reused
        vh.bidTimeAnimator.cancelHide()
    }

    /**
     * GameStatusBinder is used as a value, so it is a single object shared by every adapter rather
     * than a per-adapter instance.
     */
    private val marketStatusHelper = GameStatusBinder

    // This variable will hold our "newly taught" Context
    private val localizedContext: Context

    // The `init` block runs once when the adapter is first created
    init {
        // Step 1: Get the user's saved language code.
        val languageCode = AppLogger.getLanguageCode(activity)

        // Step 2: Create a Locale object with this code to represent the language
        val locale = Locale.forLanguageTag(languageCode)
        // Locale.setDefault changes the default locale for the whole process, not only for this
        // adapter's strings.
        Locale.setDefault(locale)

        // Step 3: Create a "Configuration" object. This will describe our new language setting.
        val config = Configuration(activity.resources.configuration)
        // The configuration starts as a copy of the activity's, so only the locale differs in the
        // context built from it.
        config.setLocale(locale) // Tell this configuration to use our new locale.

        // Step 4: Create the "taught" Context. It's like a brand new copy of the
        // Activity's context, but it provides text in the user's language.
        localizedContext = activity.createConfigurationContext(config)

        ContextCompat.getColor(activity, R.color.primary_color)
        ContextCompat.getColor(activity, R.color.game_info_disable)

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val vh = viewHolder as ViewHolder
        val item = items[position]
        val binding = vh.binding
        val context = activity
        val localContext = localizedContext

        // === SET TEXT from strings ===
        binding.tvPlayGame.text =localContext.getString(R.string.play)
        binding.tvOpenBids.text =localContext.getString(R.string.bid_last_time_game)
        binding.tvOpenResult.text =localContext.getString(R.string.bid_result_time_game)

        // === SET GAME INFO ===
        binding.tvGameName.text = item.name?.replace(" ", "\n")
        binding.tvGameResult.text = item.result

        // === HANDLE GAME STATUS ===
        val status = item.status.toLowerCaseRoot()
        val statusText = item.newStausText
        val isClosedForToday = status == "Closed for Today".toLowerCaseRoot()
        val isMarketOpenForYesterday = item.isMarketOpenForYesterday
        val activeStatus = status == "Running for open".toLowerCaseRoot()
        // "running for close"
        val inactiveForClose = status == "Running for close".toLowerCaseRoot()
        // determine active
        val active = !isClosedForToday && !isMarketOpenForYesterday && activeStatus
        // Example: status "Running for open" with isMarketOpenForYesterday false gives active
        // true; "Running for close", "Closed for Today" or a market open for yesterday gives
        // active false.
        val adapterBindGame = marketStatusHelper
        val incBinding = binding.incMarketStatus
        // applyGameStatus is given the inverse of active, together with the item's newStausText as
        // the text to show.
        adapterBindGame.applyGameStatus(context, localContext, incBinding, !active, statusText)


        //set setting data on ui
        binding.tvLastBidTime.text = ""
        binding.tvResultTime.text = ""
        // Both times were cleared just above, so when setting is null a recycled row shows empty
        // times instead of the previous item's.
        item.setting?.let { setting ->
            binding.tvLastBidTime.text = setting.OBT
            binding.tvResultTime.text = setting.OBRT
        }

        binding.llProviderGame.apply {
            binding.ivGameInfo.apply {
                // Each branch sets the row background, the info icon tint, the play button
                // background, and the play text and icon colours, so a recycled row cannot keep
                // the other state's look.
                if (active) {

                    binding.llProviderGame.setBackgroundResource(R.drawable.bg_home_game_list_active)
                    this.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.sub_game_logo))

                    binding.llPlayGame.apply {
                        setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
                        binding.tvPlayGame.apply {
                            setTextColor(ContextCompat.getColor(context, R.color.black_all))
                        }
                        binding.ivPlayIcon.apply {
                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_all))
                        }
                    }

                } else {
                    binding.llProviderGame.setBackgroundResource(R.drawable.bg_home_game_list_default)
                    this.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.game_info_disable))

                    binding.llPlayGame.apply {
                        setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
                        binding.tvPlayGame.apply {
                            setTextColor(ContextCompat.getColor(context, R.color.game_info_disable))
                        }
                        binding.ivPlayIcon.apply {
                            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.game_info_disable))
                        }
                    }
                }
            }
            // A new listener for the whole row is set on each bind, holding this bind's item and
            // position.
            ViewFileHelpers.setThrottledClickListener(this, JackpotGameClickListener(
                item,
                this@JackpotGameSlotAdapter,
                position)
            )
        }

        binding.ivGameInfo.apply {
            // The info icon gets its own listener, with the adapter first and the item second, the
            // reverse of the row listener's argument order.
            ViewFileHelpers.setThrottledClickListener(this, JackpotGameClickListener(
                this@JackpotGameSlotAdapter,
                item,
                position)
            )
        }

        // START ANIMATION when bound/re-bound (e.g., after scroll)
        vh.bidTimeAnimator.show()

    }
}
