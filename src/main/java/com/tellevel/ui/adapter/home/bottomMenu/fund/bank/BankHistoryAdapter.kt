/*
 * Binds a list of bank accounts into rows that show the holder name, account number, code, bank
 * and branch, plus a status badge and either a default-account radio icon or an added-date line.
 * The type given at construction sets the mode for every row: 6 shows the creation date, and any
 * other value shows the radio icon. The badge is worked out from two flags in order, default first
 * and blocked last, so blocked wins. Tapping a row's manage area hands the row position and its
 * model to the callback.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.bank

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import status.StatusHelper
import com.tellevel.R
import com.tellevel.model.auth.BankAccountsModel
import app.util.date.DateUtils
import app.binding.BankHistoryBinding

/**
 * Rows read adapterList by index, so the owner must call a notify method after changing the list
 * for rows to refresh. The value that callBack returns is not used here.
 */
class BankHistoryAdapter(
    val activity: Activity,
    val adapterList: ArrayList<BankAccountsModel>,
    val type: Int,
    val callBack: (Int, BankAccountsModel) -> Any?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val statusHelper = StatusHelper()

    class ViewHolder(val binding: BankHistoryBinding) : RecyclerView.ViewHolder(binding.rootView)
    {
        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = BankHistoryBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(view)
    }

    /**
     * Every view whose content depends on the row is written in each branch, because a recycled
     * holder still shows whatever the previous row left in it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            binding.apply {
                val model = adapterList[position]
                holderNameText.text = model.accountHolderName ?: ""
                accountNoText.text = model.accountNumber ?: ""
                ifscCodeText.text = model.ifscCode
                bankNameText.text = model.bankName ?: ""
                branchNameText.text = model.branchName

                when (type) {
                    // history view: shows the date the account was added
                    6 -> {

                        // Each branch sets both visibilities, so a recycled row shows exactly one
                        // of the radio icon and the date icon, and the date text is cleared
                        // outside type 6.
                        defaultRadioIcon.visibility = View.GONE
                        addedDateIcon.visibility = View.VISIBLE
                        addDateText.text =
                            DateUtils.convertToIstDate(model.createdAt, "dd/MM/yyyy | hh:mm aa")
                    }

                    else -> {

                        addedDateIcon.visibility = View.GONE
                        defaultRadioIcon.visibility = View.VISIBLE
                        addDateText.text = ""
                    }
                }

                // The radio image follows isDefault in both modes, even in type 6 where the icon
                // is hidden.
                if (model.isDefault) {
                    defaultRadioIcon.setImageResource(R.drawable.ic_radio_check)
                } else {
                    defaultRadioIcon.setImageResource(R.drawable.ic_radio_default)
                }
                /** status **/
                var statusLabel: String
                var statusColor: Int
                var statusBackground: Int
                // For example, isDefault true with isBlocked false gives the active label and
                // colour. isDefault true with isBlocked true ends as blocked, because the later
                // check overwrites all three values.
                if (model.isDefault) {
                    statusLabel = activity.getString(R.string.bank_status_active)
                    statusColor = ContextCompat.getColor(activity, R.color.bank_status_active)
                    statusBackground = R.drawable.ic_bank_status_active_bg
                } else {
                    statusLabel = activity.getString(R.string.bank_status_inactive)
                    statusColor = ContextCompat.getColor(activity, R.color.bank_status_verify)
                    statusBackground = R.drawable.ic_bank_status_verified_bg
                }
                // a blocked account overrides the active/inactive state
                if (model.isBlocked) {
                    statusLabel = activity.getString(R.string.bank_status_block)
                    statusColor = ContextCompat.getColor(activity, R.color.bank_status_block)
                    statusBackground = R.drawable.ic_bank_status_block_bg
                }
                bankStatus.tvTransactionStatus.text = statusLabel
                bankStatus.tvTransactionStatus.setTextColor(statusColor)
                // The same colour tints both the label and the status logo, so the two always
                // match.
                bankStatus.ivTransactionStatusLogo.imageTintList = ColorStateList.valueOf(statusColor)
                bankStatus.llTransactionStatusBg.setBackgroundResource(statusBackground)

                // The callback receives the position this row was bound with, together with the
                // model read at that same index.
                manageBankLayout.setOnClickListener {
                    callBack(position, model)
                }

                val activeStatus = if (model.isDefault)
                    activity.getString(R.string.bank_account_active)
                else
                    activity.getString(R.string.bank_account_inactive)

                val blockStatus = if (model.isBlocked)
                    activity.getString(R.string.bank_account_blocked)
                else
                    ""
            }
        }
    }

    override fun getItemCount(): Int {
        return adapterList.size
    }
}
