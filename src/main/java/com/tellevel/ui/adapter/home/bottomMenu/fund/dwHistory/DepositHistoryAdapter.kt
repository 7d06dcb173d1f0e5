/*
 * Renders deposit history rows with a rupee amount, description, time, transaction id and a status
 * badge. The badge's colour also tints the amount, the backgrounds, the top glow and the card
 * border. The raw status string is mapped to a colour, icon and label, starting from pending
 * defaults. Each row can expand to show its details. The expanded flag is stored on the model, so
 * it survives scrolling and rebinding, and a tap on the top area flips it and redraws the list.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.dwHistory

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.depositHistory.DepositHistoryList
import app.util.date.DateUtils
import app.recycler.MoneyFormatting
import status.StatusHelper
import app.binding.DepositHistoryBinding

class DepositHistoryAdapter(
    val activity: Activity,
    val adapterList: ArrayList<DepositHistoryList>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val statusHelper = StatusHelper()

    class ViewHolder(val binding: DepositHistoryBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        companion object {

            const val DEFAULT_TYPE = 0

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DepositHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with(holder as ViewHolder) {

            binding.apply {
                val model = adapterList[position]

                // The numeric amount is first turned into a string by doubleToString, and that
                // string is then passed to formatRupees.
                val amountStr = MoneyFormatting.formatRupees(
                    MoneyFormatting.doubleToString(model.amount)
                )
                depositInfo.tvAmount.text = amountStr
                descriptionText.text = model.description
                // A null createdAt is passed on as an empty string, and the result is shown in the
                // pattern dd/MM/yyyy | hh:mm aa.
                transactionDateText.text = DateUtils.convertToIstDate(
                    model?.createdAt ?: "",
                    dateFormat = "dd/MM/yyyy | hh:mm aa"
                )
                transactionIdText.text = model.transactionId ?: ""

                // A null status becomes the empty string and so reaches the empty-string branch
                // below. Matching is exact and case-sensitive, so for example "Success" matches no
                // branch and keeps the pending defaults.
                val rawStatus = model.transactionStatus ?: ""
                // These defaults cover any status that is not listed, so an unknown value renders
                // as Pending with the pending colour and icon.
                var statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_pending)
                var statusIcon = R.drawable.ic_transaction_status_pending
                var statusLabel = "Pending"
                when (rawStatus) {
                    "pending" -> statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_pending)

                    "initiated" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_in_progress)
                        statusIcon = R.drawable.ic_transaction_status_in_progress
                        statusLabel = "In Progress"
                    }

                    "success" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_successful)
                        statusIcon = R.drawable.ic_transaction_status_successful
                        statusLabel = "Successful"
                    }

                    "failed" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_failed)
                        statusIcon = R.drawable.ic_transaction_status_failed
                        statusLabel = "Failed"
                    }

                    "cancelled" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_cancelled)
                        statusIcon = R.drawable.ic_transaction_status_cancelled
                        statusLabel = "Cancelled"
                    }

                    // an empty status is shown as reversed
                    "" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_reversed)
                        statusLabel = "Reversed"
                        statusIcon = R.drawable.ic_transaction_status_reversed
                    }

                    "" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_incomplete)
                        statusLabel = "Incomplete"
                        statusIcon = R.drawable.ic_transaction_status_in_complete
                    }
                }
                // The single status colour feeds the label, the amount, both background tints and
                // the glow, so the whole card changes colour together.
                depositInfo.ivTransactionStatusLogo.setImageResource(statusIcon)
                depositInfo.tvTransactionStatus.text = statusLabel
                depositInfo.tvTransactionStatus.setTextColor(statusColor)
                depositInfo.tvAmount.setTextColor(statusColor)
                depositInfo.llTransactionStatusBg.backgroundTintList = ColorStateList.valueOf(statusColor)
                depositInfo.llDwBg.backgroundTintList = ColorStateList.valueOf(statusColor)
                topGlowView.backgroundTintList = ColorStateList.valueOf(statusColor)
                // Only a GradientDrawable background gets a border, and any other background type
                // is left unchanged.
                val drawable = rootContainer.background as? GradientDrawable
                if (drawable != null) {
                    // Alpha 60 out of 255 gives a faint border in the status colour. The width is
                    // half a dp in pixels, truncated: at density 3.0 it is 1, and at density 1.0
                    // it comes to 0.
                    val strokeColor = ColorUtils.setAlphaComponent(statusColor, 60)
                    drawable.setStroke((activity.resources.displayMetrics.density * 0.5f).toInt(), strokeColor)
                }


                // Manage expand/collapse state directly using isExpanded
                if (model.isExpanded) {
                    // Visibility and the arrow are both set in each branch, so a recycled row
                    // always matches its own model's flag.
                    binding.detailsLayout.visibility = View.VISIBLE
                    expandIcon.setImageResource(R.drawable.ic_arrow_top)
                } else {
                    binding.detailsLayout.visibility = View.GONE
                    expandIcon.setImageResource(R.drawable.ic_arrow_bottom)
                }

                com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(topInfoLayout) {
                    // Flipping the flag on the model rather than on the view means the next bind
                    // draws the new state, whichever holder shows this item.
                    model.isExpanded = !model.isExpanded
                    // This rebinds every row, not only the one that was tapped.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

}
