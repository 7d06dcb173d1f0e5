/*
 * Renders withdrawal history rows with a rupee amount, a time, an order id line that is hidden
 * when there is none, and a status badge. The badge's colour also tints the amount, the
 * backgrounds, the top glow and the card border. The raw status string is mapped to a label,
 * colour and icon, and several server values share one look. Tapping a row's details area forwards
 * the position and that row's model to the ResponseCallback given at construction.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.dwHistory

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResponseCallback
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import app.util.date.DateUtils
import app.recycler.MoneyFormatting
import status.StatusHelper
import app.binding.WithdrawHistoryBinding

class WithdrawHistoryAdapter(
    val activity: Activity,
    val adapterList: ArrayList<WithdrawHistoryList>,
    val callBack: ResponseCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val statusHelper = StatusHelper()

    class ViewHolder(val binding: WithdrawHistoryBinding) : RecyclerView.ViewHolder(binding.rootView) {
        companion object {

            const val DEFAULT_TYPE = 0

        }
    }

    private val ACTION = activity.getString(R.string.withdrawal_amount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = WithdrawHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with(holder as ViewHolder) {

            binding.apply {
                val withdrawList = adapterList[position]

                val amountStr = MoneyFormatting.formatRupees(
                    MoneyFormatting.doubleToString(withdrawList.amount)
                )
                inDWInfo.tvAmount.text = amountStr
                // A null createdAt is converted as an empty string, and the result uses the same
                // dd/MM/yyyy | hh:mm aa pattern as the deposit list.
                tvTransactionTime.text = DateUtils.convertToIstDate(
                    withdrawList?.createdAt ?: "",
                    dateFormat = "dd/MM/yyyy | hh:mm aa"
                )

                // Null and empty order ids are treated the same way and both hide the row. The
                // visible branch sets visibility back for recycled rows.
                val orderId = withdrawList.orderId ?: ""
                if (TextUtils.isEmpty(orderId)) {
                    llOrderId.visibility = View.GONE
                } else {
                    llOrderId.visibility = View.VISIBLE
                    tvOrderId.text = orderId
                }

                /** status **/
                val rawStatus = withdrawList.status ?: ""
                var statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_pending)
                var statusLabel = "Pending"
                // statusIcon is a val with no default, so every branch, including else, must
                // assign it exactly once. The label starts as Pending and is kept for pending,
                // hold and unknown values.
                val statusIcon: Int
                when (rawStatus) {
                    "pending", "hold" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_pending)
                        statusIcon = R.drawable.ic_transaction_status_pending
                    }

                    "processing", "pg-failed" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_in_progress)
                        statusIcon = R.drawable.ic_transaction_status_in_progress
                        statusLabel = "Processing"
                    }

                    "completed" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_successful)
                        statusLabel = "Completed"
                        statusIcon = R.drawable.ic_transaction_status_successful
                    }

                    "accepted" -> {
                        // Accepted reuses the successful icon but has its own colour, so it
                        // differs from Completed only in colour and label.
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_accepted)
                        statusLabel = "Accepted"
                        statusIcon = R.drawable.ic_transaction_status_successful
                    }

                    "failed" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_failed)
                        statusIcon = R.drawable.ic_transaction_status_failed
                        statusLabel = "Failed"
                    }

                    "declined" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_cancelled)
                        statusIcon = R.drawable.ic_transaction_status_cancelled
                        statusLabel = "Declined"
                    }

                    "hold" -> {
                        statusColor = ContextCompat.getColor(activity, R.color.txt_transaction_status_pending)
                        statusIcon = R.drawable.ic_transaction_status_pending
                    }

                    else -> statusIcon = R.drawable.ic_transaction_status_pending
                }
                inDWInfo.ivTransactionStatusLogo.setImageResource(statusIcon)
                inDWInfo.tvTransactionStatus.text = statusLabel
                inDWInfo.tvTransactionStatus.setTextColor(statusColor)
                inDWInfo.tvAmount.setTextColor(statusColor)
                inDWInfo.llTransactionStatusBg.backgroundTintList = ColorStateList.valueOf(statusColor)
                inDWInfo.llDwBg.backgroundTintList = ColorStateList.valueOf(statusColor)
                viewTopGlow.backgroundTintList = ColorStateList.valueOf(statusColor)
                // The border is drawn only on a GradientDrawable background, at alpha 60 and half
                // a dp truncated to whole pixels, as in the deposit list.
                val drawable = llRoot.background as? GradientDrawable
                if (drawable != null) {
                    val strokeColor = ColorUtils.setAlphaComponent(statusColor, 60)
                    drawable.setStroke((activity.resources.displayMetrics.density * 0.5f).toInt(), strokeColor)
                }

                // The position is captured at bind time and sent together with the model read at
                // that index.
                com.bumptech.glide.ViewFileHelpers.setThrottledClickListener(llDetails) {
                    callBack.onItemClick(position, withdrawList)
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }

}
