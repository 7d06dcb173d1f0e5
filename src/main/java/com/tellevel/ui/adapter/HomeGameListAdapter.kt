/*
 * Binds the home list of games, one card per HomeGameListModel, showing name, result, bid and
 * result times and a status badge. Each bind works out whether the game is closed today from the
 * status text and the yesterday flag. It then switches the card, play button and info icon between
 * active and disabled looks and wires click handlers. Each holder owns a main-thread marquee
 * runnable and an AutoHideViews timer. The adapter shows the timer on bind and attach and resets
 * the holder on detach and recycle, so no posted work outlives an on-screen row.
 */
package com.tellevel.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.home.HomeGameListModel
import com.bumptech.glide.ViewFileHelpers
import app.binding.RawHomeGameListBinding
import app.ui.util.AutoHideViews
import app.ui.util.toLowerCaseRoot
import gamelist.BidsClickHandler
import gamelist.GameClickHandler
import app.market.HomeGameListCallback
import launch.ActionHandler
import app.task.MarqueeRunnable
import app.game.status.GameStatusBinder
import viewbinding.AppLogger
import java.util.ArrayList
import java.util.Locale

class HomeGameListAdapter(
    val activity: Activity,
    private val adapterList: ArrayList<HomeGameListModel>,
    val callBack: HomeGameListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds per-row timing state, so the adapter's lifecycle callbacks must reach it through reset
     * and countdownTimer.show.
     */
    class ViewHolder(binding: RawHomeGameListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INT = 0
        }

        val binding: RawHomeGameListBinding = binding

        /**
         * Bound to the main looper, so the posted marquee runnable runs on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Tracks at most one runnable. A new one is stored only after the old one has been removed
         * from the handler.
         */
        private var pendingRunnable: MarqueeRunnable? = null

        /**
         * Created per holder over the open and close session layouts with a 6_000 ms value. The
         * adapter starts it with show and stops it through reset.
         */
        val countdownTimer = AutoHideViews(
            binding.llSessionOpenSession,
            binding.llSessionCloseSession, 6_000L, ActionHandler(this, 3)::invoke
        )

        /**
         * Undoes what startMarquee and the timer set up: it removes the pending runnable, clears
         * marquee selection on both time texts and cancels the pending hide. Calling it twice
         * changes nothing more, because the runnable is already null.
         */
        fun reset() {
            pendingRunnable?.let { handler.removeCallbacks(it) }
            pendingRunnable = null

            binding.tvBidOpenCloseTime.isSelected = false
            binding.tvResultOpenCloseTime.isSelected = false

            countdownTimer.cancelHide()
        }

        /**
         * Clears selection on both time texts and then posts a MarqueeRunnable for the given view
         * 1000 ms later. Example: calling it for tvBidOpenCloseTime and then for
         * tvResultOpenCloseTime within a second removes the first runnable, so only the second one
         * runs.
         */
        fun startMarquee(view: TextView) {
            pendingRunnable?.let { handler.removeCallbacks(it) }

            binding.tvBidOpenCloseTime.isSelected = false
            binding.tvResultOpenCloseTime.isSelected = false

            pendingRunnable = MarqueeRunnable(
                view,
                25
            )

            handler.postDelayed(pendingRunnable!!, 1000)
        }
    }

    override fun getItemCount(): Int = adapterList.size

    /**
     * GameStatusBinder is referenced without being constructed, so holding it here adds no
     * per-adapter state.
     */
    val marketStatusHelper = GameStatusBinder

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val mHolder = (holder as ViewHolder)
        val model = adapterList[position]

        with(mHolder.binding) {

            // darkColor and the other colour fields are resolved once, while the adapter is
            // constructed, so binds do not repeat the resource lookups.
            val timeTextColor = darkColor

            tvCloseTime.setTextColor(timeTextColor)
            tvCloseBids.setTextColor(openCloseBidsColor)

            tvPlayGame.text = context.getString(R.string.play)

            tvOpenBids.text = context.getString(R.string.opens_bids_main_game)

            tvCloseBids.text = context.getString(R.string.closed_bids_main_game)

            tvOpenResult.text = context.getString(R.string.opens_bids_main_game)

            tvOpenResult.text = context.getString(R.string.opens_result_main_game)

            tvCloseResult.text = context.getString(R.string.closed_result_main_game)

            tvGameName.text = model.name

            tvGameResult.text = model.result

            // Setting isSelected on the TextView is what lets a marquee ellipsize scroll a long
            // game name.
            tvGameName.isSelected = true
            // When setting is null, the time texts are cleared in this bind.
            model.setting?.apply {
                tvOpenTime.text = OBT
                tvCloseTime.text = CBT

                tvOpenResultTime.text = OBRT
                tvCloseResultTime.text = CBRT

                // Example: OBT 10:00 and CBT 11:00 give the text Bids ➔Open 10:00 | Close 11:00.
                tvBidOpenCloseTime.text = "Bids ➔Open $OBT | Close $CBT"
                tvResultOpenCloseTime.text = "Results ➔Open $OBRT | Close $CBRT"
            } ?: run {
                // Clearing is needed because holders are reused. Without it, a row with no
                // settings would show the previous game's times.
                tvOpenTime.text = ""
                tvCloseTime.text = ""
                tvOpenResultTime.text = ""
                tvCloseResultTime.text = ""
                tvBidOpenCloseTime.text = ""
                tvResultOpenCloseTime.text = ""
            }

            ViewFileHelpers.setThrottledClickListener(
                llProviderGame,
                GameClickHandler(
                    model,
                    this@HomeGameListAdapter,
                    position
                )
            )

            // Uses the same handler class as the card, but with adapter and model swapped, which
            // selects a different GameClickHandler constructor for the info icon.
            ViewFileHelpers.setThrottledClickListener(
                ivGameInfo,
                GameClickHandler(
                    this@HomeGameListAdapter,
                    model,
                    position
                )
            )

            val todayStatus = model.status
            var isClosedToday = false

            // Both sides pass through toLowerCaseRoot, so the match ignores case: a status of
            // CLOSED FOR TODAY counts as closed.
            val status = todayStatus.toLowerCaseRoot()
            val closedStatus = "Closed for Today".toLowerCaseRoot()
            val openStatus = "Running for open".toLowerCaseRoot()
            val closeStatus = "Running for close".toLowerCaseRoot()

            val isClosedStatus = status == closedStatus
            // Example: a status of Running for open with isMarketOpenForYesterday true still gives
            // isClosedToday true, so the card is drawn disabled.
            isClosedToday = isClosedStatus || model.isMarketOpenForYesterday

            marketStatusHelper.applyGameStatus(
                activity,
                context,
                incMarketStatus,
                isClosedToday,
                todayStatus
            )

            // Both branches set every background, tint and text colour, so a recycled holder never
            // keeps the previous game's open or closed look.
            if (isClosedToday) {
                llProviderGame.setBackgroundResource(R.drawable.bg_home_game_list_default)
                AppLogger.log("GameStatus", "isClosedToday")
                llPlayGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_disable)
                ivPlayIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.game_info_disable)
                )
                tvPlayGame.setTextColor(ContextCompat.getColor(activity, R.color.game_info_disable))
                ivGameInfo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.game_info_disable
                    )
                )

            } else {
                llProviderGame.setBackgroundResource(R.drawable.bg_home_game_list_active)
                AppLogger.log("GameStatus", status)
                llPlayGame.setBackgroundResource(R.drawable.ic_btn_game_play_new_enable)
                ivPlayIcon.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(activity, R.color.black_all)
                )
                tvPlayGame.setTextColor(ContextCompat.getColor(activity, R.color.black_all))

                ivGameInfo.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.sub_game_logo
                    )
                )
            }

            // The play handler gets the status match and the yesterday flag as separate values
            // rather than the combined isClosedToday, so both facts reach it.
            ViewFileHelpers.setThrottledClickListener(
                llPlayGame,
                BidsClickHandler(
                    isClosedStatus, model.isMarketOpenForYesterday, this@HomeGameListAdapter,
                    model, position
                )
            )

            // Shows the session timer on every bind, including rebinds of a holder that is already
            // attached.
            mHolder.countdownTimer.show()

        }
    }

    // context using the app's selected language
    private val context: Context = run {
        val locale = Locale.forLanguageTag(AppLogger.getLanguageTag(activity))
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            RawHomeGameListBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as ViewHolder).countdownTimer.show()

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as ViewHolder).reset()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as ViewHolder).reset()
    }

    /**
     * Initialised during construction, after context, and read on every bind to colour the
     * close-bids text.
     */
    val openCloseBidsColor = ContextCompat.getColor(activity, R.color.home_open_close_bids)
    private val openTimeColor = ContextCompat.getColor(activity, R.color.primary_color)
    private val closedGameColor = ContextCompat.getColor(activity, R.color.game_info_disable)
    private val darkColor = ContextCompat.getColor(activity, R.color.dark)
}
