/*
 * Fills one row of a bid-history list for each Docs entry: game name, bid digit, amount, bid id, a
 * provider/session line, a formatted date and time, and a coloured status. The adapter-wide
 * bidType decides whether the session part is shown for every row. A row's status comes from
 * matching model.bidStatus against WinningStatus.statuses. The matched label then picks the text
 * colour of tvResult and tvStatus and, through a lookup in BidStatus, the background of tvStatus.
 * Colours are resolved once when the adapter is built and are shared by every bind.
 */
package com.tellevel.ui.adapter.home.bottomMenu.myBids

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyBidsHistoryBinding
import callback.BidHistoryCallback
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.myBids.Docs
import app.recycler.MoneyFormatting.CurrencyFormat
import app.util.date.DateUtils
import app.bid2.GameTypeChecks
import status.BidStatus
import status.WinningStatus
import java.util.Locale

/**
 * Holds the given list itself rather than a copy made here, and reads it by position, so whoever
 * changes the list must notify the adapter.
 */
class MyBidsHistoryAdapter(
    private val activity: Activity,
    private val bidType: Int,
    private val adapterList: ArrayList<Docs>,
    callBack: BidHistoryCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Resolved once from the activity, so each bind only chooses among these six ints.
     */
    private val placeColor = ContextCompat.getColor(activity, R.color.bid_place)
    private val winColor = ContextCompat.getColor(activity, R.color.bid_win)
    private val loseColor = ContextCompat.getColor(activity, R.color.bid_lose)
    private val revertColor = ContextCompat.getColor(activity, R.color.bid_revert)
    private val droppedColor = ContextCompat.getColor(activity, R.color.bid_dropped)
    private val primaryColor = ContextCompat.getColor(activity, R.color.primary_color)

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this inner ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = adapterList[position]

        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MyBidsHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: MyBidsHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs inside with(binding), so the view names below are fields of the row binding.
         */
        fun bind(model: Docs) = with(binding) {

            val providerName = model.providerName ?: ""
            // Both listed bidType checks hide the session view and show the provider name alone.
            // Otherwise a non-empty session is capitalised and appended, so provider "abc" with
            // session "open" gives "abc (Open)". A null or empty session gives the provider name
            // only.
            val gameSubNameValue = if (GameTypeChecks.isStatusTwo(bidType)) {
                // Each branch sets visibility itself because a recycled row keeps whatever the
                // previous bind left.
                viewGameSession.visibility = View.GONE
                providerName
            } else if (GameTypeChecks.isStatusThree(bidType)) {
                viewGameSession.visibility = View.GONE
                providerName
            } else {
                viewGameSession.visibility = View.VISIBLE
                var sessionType = model.gameSession ?: ""
                if (!TextUtils.isEmpty(sessionType)) {
                    sessionType = sessionType.replaceFirstChar { it.uppercaseChar() }
                    "$providerName ($sessionType)"
                } else {
                    model.providerName ?: ""
                }
            }
            tvGameName.text = model.gameName
            tvBidDigit.text = model.bidDigit
            tvAmount.text = model.amount.toString()
            tvBidId.text = model.getBidId()
            tvProviderName.text = gameSubNameValue
            // createdAt is read with a pattern that treats Z as a literal and is shown as
            // dd/MM/yyyy. The time uses the 12-hour "hh:mm aa" pattern, giving something like
            // "02:30 PM".
            val gameDate =
                DateUtils.formatDate(model.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy")
            val gameTime = DateUtils.convertToIstDate(model.createdAt, "hh:mm aa")
            tvDate.text = gameDate
            // The same date string is written to both date views.
            tvDateAlt.text = gameDate
            tvTime.text = gameTime

            val bidStatusValue = model.bidStatus

            // Determine winning status from existing canonical statuses (fallback to placed)
            val currentWinningStatus = run {
                var found: WinningStatus? = null
                // Both sides are lowercased with Locale.ROOT, so "WIN" matches the label "win". An
                // empty or unmatched value falls back to placed.
                if (!TextUtils.isEmpty(bidStatusValue)) {
                    found = WinningStatus.statuses.firstOrNull {
                        it.label.lowercase(Locale.ROOT) == bidStatusValue.lowercase(Locale.ROOT)
                    }
                }
                found ?: WinningStatus.WINNING_STATUS_PLACED
            }

            // Because finalStatus is always a WinningStatus label, the when below only sees those
            // labels.
            val finalStatus = currentWinningStatus.label
            // Starts from the localized resource text; only the Win branch adds to it.
            var bidStatusText = activity.getString(currentWinningStatus.labelRes)

            // The comparison ignores case. Any label other than these five gets the primary
            // colour. Every branch sets both views, so a recycled row never keeps an old colour.
            when {
                finalStatus.lowercase(Locale.ROOT).equals("Placed", ignoreCase = true) -> {
                    tvResult.setTextColor(placeColor)
                    tvStatus.setTextColor(placeColor)
                }

                finalStatus.lowercase(Locale.ROOT).equals("Win", ignoreCase = true) -> {
                    // The win amount is turned into a string, formatted as rupees and appended
                    // after a space, for example the localized win text followed by the amount.
                    bidStatusText += " " + CurrencyFormat.formatRupees(CurrencyFormat.doubleToString(model.winAmount))
                    tvResult.setTextColor(winColor)
                    tvStatus.setTextColor(winColor)
                }

                finalStatus.lowercase(Locale.ROOT).equals("Loss", ignoreCase = true) -> {
                    tvResult.setTextColor(loseColor)
                    tvStatus.setTextColor(loseColor)
                }

                finalStatus.lowercase(Locale.ROOT).equals("Reverted", ignoreCase = true) -> {
                    tvResult.setTextColor(revertColor)
                    tvStatus.setTextColor(revertColor)
                }

                finalStatus.lowercase(Locale.ROOT).equals("Dropped", ignoreCase = true) -> {
                    tvResult.setTextColor(droppedColor)
                    tvStatus.setTextColor(droppedColor)
                }

                else -> {
                    tvResult.setTextColor(primaryColor)
                    tvStatus.setTextColor(primaryColor)
                }
            }
            tvResult.text = bidStatusText

            // Background for the status label ("lose" is treated as "loss", fallback to placed)
            val drawableRes = run {
                var tempBidStatus: BidStatus? = null
                if (!TextUtils.isEmpty(finalStatus)) {
                    // The label is lowercased and "lose" is mapped to "loss" before it is compared
                    // with the lowercased BidStatus labels. If nothing matches, the PLACED
                    // background is used.
                    val normalized =
                        finalStatus.lowercase(Locale.ROOT).let { if (it == "lose") "loss" else it }
                    tempBidStatus = BidStatus.statuses.firstOrNull {
                        it.label.lowercase(Locale.ROOT) == normalized
                    }
                }
                (tempBidStatus ?: BidStatus.PLACED).bgRes
            }
            // tvStatus shows the raw label, while tvResult shows the localized text set above.
            tvStatus.text = finalStatus
            tvStatus.setBackgroundResource(drawableRes)
        }
    }

}
