/*
 * Binds PassbookHistory entries to RecyclerView rows. Every status color is resolved once in the
 * constructor. On each bind, the row's title, description, date, balance and amount are derived
 * from a single item. The amount's color comes from a chain of case-insensitive checks: first the
 * transaction type (CREDIT, or DEBIT for any type that matches no key), then what the transaction
 * is for, and for fund rows whether the user created the request and what its status is. The
 * chosen color also tints the status icon and its background, except on bid rows.
 */
package com.tellevel.ui.adapter.home.bottomMenu

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PassbookItemBinding
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.PassbookHistory
import app.util.date.DateUtils.convertToIstDate
import enums.TransactionType
import app.ui.util.toLowerCaseRoot
import app.format.StringHelper
import java.util.ArrayList
import menu.PassbookCallback
import app.recycler.MoneyFormatting

class PassbookAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<PassbookHistory>,
    callBack: PassbookCallback
) : RecyclerView.Adapter<PassbookAdapter.ViewHolder>() {

    /**
     * This field is scratch state shared by all binds. Each bind resets it to primaryColor before
     * choosing a color, so one row's color never leaks into the next.
     */
    private var textColor: Int
    private val primaryColor: Int
    private val bidPlaceColor: Int
    private val bidRevertedColor: Int
    private val bidDroppedColor: Int
    private val bidWinColor: Int
    private val fundCompletedColor: Int
    private val bidRevertResultPaymentColor: Int
    private val fundPendingColor: Int
    private val fundAcceptedColor: Int
    private val fundDeclinedColor: Int
    private val fundFailedColor: Int
    private val defaultColor: Int

    /**
     * Colors are resolved from the activity once, so binding does no color lookups except the bid
     * icon tint.
     */
    init {
        ContextCompat.getColor(activity, R.color.primary_color)
        ContextCompat.getColor(activity, R.color.amount_credit)
        textColor = ContextCompat.getColor(activity, R.color.primary_color)
        primaryColor = ContextCompat.getColor(activity, R.color.primary_color)
        bidPlaceColor = ContextCompat.getColor(activity, R.color.passbook_bid_place)
        bidRevertedColor = ContextCompat.getColor(activity, R.color.passbook_bid_reverted)
        bidDroppedColor = ContextCompat.getColor(activity, R.color.passbook_bid_drope)
        bidWinColor = ContextCompat.getColor(activity, R.color.passbook_bid_win)
        // This resolves the same resource as bidWinColor, so completed fund rows and win rows
        // share one color.
        fundCompletedColor = ContextCompat.getColor(activity, R.color.passbook_bid_win)
        bidRevertResultPaymentColor =
            ContextCompat.getColor(activity, R.color.passbook_bid_revert_result_payment)
        fundPendingColor = ContextCompat.getColor(activity, R.color.passbook_fund_pending)
        fundAcceptedColor = ContextCompat.getColor(activity, R.color.passbook_fund_accept)
        fundDeclinedColor = ContextCompat.getColor(activity, R.color.passbook_fund_decline)
        fundFailedColor = ContextCompat.getColor(activity, R.color.passbook_fund_failed)
        ContextCompat.getColor(activity, R.color.passbook_fund_success)
        defaultColor = ContextCompat.getColor(activity, R.color.primary_color)
    }

    override fun getItemCount(): Int = adapterList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PassbookItemBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The bind does its work in a fixed order: split the description, format the date and money,
     * pick the amount text and color, then pick the icon and apply the tint.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = adapterList[position]
        val item = holder.binding
        val description = data.description

        // Split after the first colon; the colon stays with the title
        val details = if (!description.isNullOrEmpty()) {
            // Only the first colon counts. For example, "Bid placed: Game A: 10" gives the title
            // "Bid placed:" and the description "Game A: 10".
            val colonIndex = description.indexOf(":")
            // A colon in the last position does not split the text. For example, "Refund:" becomes
            // the whole title with an empty description, because there would be nothing after it.
            if (colonIndex != -1 && colonIndex < description.length - 1) {
                val splitIndex = colonIndex + 1
                Pair(
                    description.take(splitIndex).trim(),
                    description.substring(splitIndex).trim()
                )
            } else {
                // In this case the title is kept untrimmed, unlike the split case, so surrounding
                // spaces reach the view.
                Pair(description, "")
            }
        } else {
            Pair("", "")
        }

        val title = details.first
        val desc = details.second

        item.providerName.text = title
        item.description.text = desc
        // The pattern produces day/month/year, then a bar, then 12-hour time with an AM/PM marker.
        val date = convertToIstDate(data.createdAt, "dd/MM/yyyy | hh:mm aa")
        item.dateTime.text = date
        // This is the balance after this transaction. It is first turned into a string and then
        // formatted.
        val balance = MoneyFormatting.CurrencyFormat.formatRupees(
            MoneyFormatting.CurrencyFormat.doubleToString(data.afterAmount)
        )
        item.accountBalance.text = balance
        // amt is the formatted amount without any label. Later it is shown either alone or after
        // the type label.
        val amt = MoneyFormatting.CurrencyFormat.formatRupees(
            MoneyFormatting.CurrencyFormat.doubleToString(data.amount)
        )


        // Values
        val transtionType = StringHelper.ifBlankUse(data.transactionType, "")

        val transtionStatus = StringHelper.ifBlankUse(data.transactionStatus, "")

        // The type is matched to an enum key ignoring case, so "credit" matches CREDIT. A blank
        // type, or one that matches no key, falls back to DEBIT.
        val enumTranstionType = TransactionType.entries
            .find { it.key.lowercase() == transtionType.lowercase() } ?: TransactionType.DEBIT

        // Because tType is the enum key, it is always an exact key. Any entry whose key is neither
        // CREDIT nor DEBIT skips both color blocks, so it keeps primaryColor and the labelled
        // amount.
        val tType: String = enumTranstionType.key
        val transtionText: String = enumTranstionType.label
        // transactionFor is lowercased here, and every comparison below also ignores case.
        val transactionFor = StringHelper.ifBlankUse(data.transactionFor, "").toLowerCaseRoot()

        // Color to use for text, icon, and background
        textColor = primaryColor


        // Text to show amount with type
        var amount: String = "$transtionText $amt"
        val creditType = TransactionType.CREDIT


        // Each when(true) below runs only its first matching branch. Values that match no branch
        // keep primaryColor and the "label amount" text.
        if (tType.equals("CREDIT", ignoreCase = true)) {

            when (true) {

                transactionFor.equals("bid", ignoreCase = true) -> {
                    textColor = bidPlaceColor
                }

                transactionFor.equals("reverted", ignoreCase = true) -> {
                    textColor = bidRevertedColor
                }

                transactionFor.equals("dropped", ignoreCase = true) -> {
                    textColor = bidDroppedColor
                }

                transactionFor.equals("win", ignoreCase = true) -> {
                    textColor = bidWinColor
                }

                transactionFor.equals("revert-result-payment", ignoreCase = true) -> {
                    textColor = bidRevertResultPaymentColor
                }

                transactionFor.equals("fund-completed", ignoreCase = true) -> {
                    textColor = fundCompletedColor
                }

                // FUND logic
                transactionFor.equals("fund", ignoreCase = true) -> {
                    // A null userId or createdBy becomes "". This means two missing ids compare
                    // equal, and the row is treated as the user's own request.
                    val fundUserId = data.userId ?: ""
                    val fundCreatedBy = data.createdBy ?: ""

                    if (fundUserId.equals(fundCreatedBy, ignoreCase = true)) {

                        // Own fund requests show the amount without the type label
                        amount = amt
                        // Here the type label is dropped. Statuses other than declined or pending
                        // still show the bare amount, but in primaryColor.
                        val fundLog = data.fundRequestId
                        val fundStatus = fundLog?.status ?: ""
                        when (true) {

                            fundStatus.equals("declined", ignoreCase = true) -> {
                                textColor = fundDeclinedColor
                            }

                            fundStatus.equals("pending", ignoreCase = true) -> {
                                textColor = fundPendingColor
                            }

                            else -> {}
                        }

                    } else {
                        // For a request created by someone else, success and pending both give
                        // fundCompletedColor, and any other status gives defaultColor.
                        when (true) {

                            transtionStatus.equals("success", ignoreCase = true) -> {
                                textColor = fundCompletedColor
                            }

                            transtionStatus.equals("pending", ignoreCase = true) -> {
                                textColor = fundCompletedColor
                            }

                            else -> {
                                textColor = defaultColor
                            }
                        }
                    }
                }

                // Under CREDIT, fund-failed is colored with fundCompletedColor, not
                // fundFailedColor.
                transactionFor.equals("fund-failed", ignoreCase = true) -> {
                    textColor = fundCompletedColor
                }

                transactionFor.equals("fund-accepted", ignoreCase = true) -> {
                    // This uses the transaction's own status, not the fund request's status.
                    // Declined gives fundCompletedColor, and anything else gives defaultColor.
                    if (transtionStatus.equals("declined", ignoreCase = true)) {
                        textColor = fundCompletedColor
                    } else {
                        textColor = defaultColor
                    }
                }

                else -> {}
            }

        } else if (tType.equals("DEBIT", ignoreCase = true)) {

            // Under DEBIT only reverted, bid, fund and fund-accepted change the color. For
            // example, a debit for "win" or "dropped" stays primaryColor.
            when (true) {
                transactionFor.equals("reverted", ignoreCase = true) -> {
                    textColor = bidRevertedColor
                }

                transactionFor.equals("bid", ignoreCase = true) -> {
                    textColor = bidPlaceColor
                }

                transactionFor.equals("bid", ignoreCase = true) -> {
                    textColor = bidPlaceColor
                }

                transactionFor.equals("fund", ignoreCase = true) -> {
                    val fundUserId = data.userId ?: ""
                    val fundCreatedBy = data.createdBy ?: ""

                    if (fundUserId.equals(fundCreatedBy, ignoreCase = true)) {

                        // Own fund requests show the amount without the type label
                        amount = amt
                        val fundLog = data.fundRequestId
                        val fundStatus = fundLog?.status ?: ""

                        // Unlike the CREDIT case, an unrecognised status restores the label. For
                        // example, a null fundRequestId gives status "", which produces "label
                        // amount" in defaultColor.
                        when (true) {
                            fundStatus.equals("accepted", ignoreCase = true) -> {
                                textColor = fundAcceptedColor
                            }

                            fundStatus.equals("failed", ignoreCase = true) -> {
                                textColor = fundFailedColor
                            }

                            fundStatus.equals("pending", ignoreCase = true) -> {
                                textColor = fundPendingColor
                            }

                            else -> {
                                amount = "$transtionText $amt"
                                textColor = defaultColor
                            }
                        }

                    } else {
                        // For a request created by someone else, failed and success both give
                        // fundFailedColor, and pending gives fundPendingColor.
                        when (true) {

                            transtionStatus.equals("pending", ignoreCase = true) -> {
                                textColor = fundPendingColor
                            }

                            transtionStatus.equals("failed", ignoreCase = true) -> {
                                textColor = fundFailedColor
                            }

                            transtionStatus.equals("success", ignoreCase = true) -> {
                                textColor = fundFailedColor
                            }

                            else -> {
                                textColor = defaultColor
                            }
                        }
                    }
                }

                transactionFor.equals("fund-accepted", ignoreCase = true) -> {
                    // This sets the same color the bind began with, so fund-accepted debits look
                    // like unmatched rows.
                    textColor = primaryColor
                }

                else -> {}
            }
        }

        // Apply text, text color
        item.amount.setTextColor(textColor)
        // The color and text are applied only after every branch has run, so the last assignment
        // to textColor and amount is the one shown.
        item.amount.text = amount


        // Map status → icon
        val iconResId = when {
            // Win is checked first, so it always gets its own icon whatever the transaction type
            // is.
            transactionFor.equals("win", ignoreCase = true) ->
                R.drawable.ic_passbook_status_bid_win

            // Bid-related purposes share one icon, regardless of whether they are credit or debit.
            transactionFor.equals("bid", ignoreCase = true)
                    || transactionFor.equals("reverted", ignoreCase = true)
                    || transactionFor.equals("dropped", ignoreCase = true)
                    || transactionFor.equals("revert-result-payment", ignoreCase = true) ||
                    transactionFor.equals(
                        "revert-result-payment",
                        ignoreCase = true
                    ) ->

                R.drawable.ic_passbook_status_bid

            else -> {
                // Because unmatched types already fell back to DEBIT, every type except CREDIT
                // gets the debit icon. For example, a fund credit shows the credit icon.
                when (enumTranstionType) {

                    TransactionType.CREDIT -> {
                        R.drawable.ic_passbook_status_credit
                    }

                    else -> {
                        R.drawable.ic_passbook_status_debit

                    }

                }
            }
        }

        item.statusIcon.setImageResource(iconResId)

        // icon tint
        var iconTint = textColor
        // On bid rows the icon uses the bid_place resource, looked up on every bind, instead of
        // the amount color. All other rows reuse the amount's color.
        if (transactionFor.equals("bid", ignoreCase = true)) {

            iconTint = ContextCompat.getColor(activity, R.color.bid_place)

        }
        // The icon and its background take the same tint, so the icon's color always matches its
        // circle.
        item.statusIcon.setImageTintList(ColorStateList.valueOf(iconTint))
        // background tint (same color)
        item.statusBackground.setBackgroundTintList(ColorStateList.valueOf(iconTint))
    }

    /**
     * The holder keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    inner class ViewHolder(val binding: PassbookItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
