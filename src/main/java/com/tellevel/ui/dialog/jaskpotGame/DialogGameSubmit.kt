/*
 * Shows a bottom sheet that lists pending bids, totals them and previews the wallet balance after
 * the total is deducted. onCreateView inflates the binding. onViewCreated then fills the header,
 * date and current balance, wires the buttons, sets row parity flags, builds the adapter over the
 * bid list and finally calls refreshSummary. refreshSummary reads the binding, so it must not run
 * before onCreateView. Submit passes the list to the callback, and back or cancel only dismiss.
 */
package com.tellevel.ui.dialog.jaskpotGame

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.bid2.GameType
import app.binding.DialogGameSubmitBinding
import app.ui.click.ClickThrottleListener
import com.tellevel.R
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel
import com.tellevel.ui.adapter.home.jaskpot.subGame.GameSubmitBidsAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.math.BigDecimal
import java.util.Date
import app.bid.BidActionListener
import app.recycler.MoneyFormatting
import app.recycler.ViewHelpers
import viewbinding.AppLogger.getAccountBalance
import viewbinding.AppLogger.log
import submit.SubmitDialogCallback

/**
 * Bottom sheet that lists the bids to be submitted with their totals and the wallet balance after deduction.
 */
class DialogGameSubmit(
    private val title: String = "",
    private val subtitle: String = "",
    val bidSubmitGameConfirmArraylist: ArrayList<BidSubmitGameModel> = ArrayList(),
    private val gameType: GameType? = GameType.GAME_GAME,
    val callback: BidActionListener? = null
) : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier, including through refreshSummary, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogGameSubmitBinding
    var adapter: GameSubmitBidsAdapter? = null

    override fun getTheme(): Int {
        return R.style.DialogGameSubmitTheme;
    }

    companion object {
        const val NONE = 0
    }

    /**
     * Sums each bid's amount and counts the bids, then shows the balance minus that sum. For
     * example, amounts 10, 20 and 5 give 35 points and 3 bids, and a balance of 100 previews 65.
     * An empty list shows 0 and 0 and hides the bids header.
     */
    fun refreshSummary() {
        hideLoading()
        val totalPoints: Int
        val totalBids: Int
        if (bidSubmitGameConfirmArraylist.isNotEmpty()) {
            totalPoints = bidSubmitGameConfirmArraylist.sumOf { it.amount }
            totalBids = bidSubmitGameConfirmArraylist.size
            binding.llBidsTitle.visibility = View.VISIBLE
        } else {
            totalPoints = 0
            totalBids = 0
            binding.llBidsTitle.visibility = View.GONE
        }
        binding.tvTotalBids.text = totalBids.toString()
        binding.tvTotalPoint.text = totalPoints.toString()
        val formattedTotal = totalPoints.toString()
        val availableBalance = getAccountBalance(requireActivity())
        log(
            "WalletBalance",
            "\nCheckFrom=> Subtraction -" +
                    "\nTotalBalance=> ${availableBalance}" +
                    "\nArithmeticAmount=> ${formattedTotal.toLongOrNull() ?: 0L}"
        )
        // The subtraction uses BigDecimal on the balance and the total string, and the result is
        // formatted as rupees.
        val afterDebit = MoneyFormatting.formatRupees(
            BigDecimal(availableBalance).subtract(
                BigDecimal(
                    formattedTotal
                )
            ).toString()
        )
        binding.tvAccountBalanceAfter.text = afterDebit
        val allowed = MoneyFormatting.hasPositiveBalance(requireActivity())
        val actuallyAvailableBalance =
            MoneyFormatting.isBidValid(totalPoints, getAccountBalance(requireActivity()))
        // Clears any earlier error first, so a later pass where both checks succeed does not leave
        // a stale message visible.
        binding.llInsufficientBalance.visibility = View.GONE
        // The positive-balance check runs before the bid-versus-balance check. When both fail,
        // only the insufficient balance text appears, and the after-deduction row stays hidden.
        if (!allowed) {
            binding.lWalletBeAfDed.visibility = View.GONE
            binding.llInsufficientBalance.visibility = View.VISIBLE
            binding.tvInsufficientBalance.text =
                getString(R.string.insufficient_account_balance)
            return
        }
        // Reached only when the balance check passed, so this message means the bid total itself
        // is too high for the balance.
        if (!actuallyAvailableBalance) {
            binding.lWalletBeAfDed.visibility = View.GONE
            binding.llInsufficientBalance.visibility = View.VISIBLE
            binding.tvInsufficientBalance.text =
                getString(R.string.bid_amount_exceed_account)
            return
        }
        binding.llInsufficientBalance.visibility = View.GONE
        binding.lWalletBeAfDed.visibility = View.VISIBLE
    }

    /**
     * Despite the name, this only resets the session timer, and only when the host is a
     * BaseActivity; any other host does nothing here.
     */
    private fun hideLoading() {
        (requireActivity() as? BaseActivity)?.resetSessionTimer()
    }

    /**
     * Each item ends with isEven true at even positions, so indexes 0 and 2 are true and 1 is
     * false. These flags follow list order.
     */
    fun updateEvenFlags() {
        bidSubmitGameConfirmArraylist.forEach { it.isEven = false }
        bidSubmitGameConfirmArraylist.forEachIndexed { i, item -> item.isEven = i % 2 == 0 }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // On show, the sheet gets a zero peek height and is forced to expanded, so it opens at
            // full height rather than partly collapsed.
            setOnShowListener { dialogInterface ->
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.peekHeight = 0
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogGameSubmitBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subtitle
        // The date shows the day, short month name, year and full weekday for the device's current
        // time.
        DateFormat.format("dd MMM yyyy, EEEE", Date().time).toString().also {
            log("accurate current date", it)
            binding.tvDate.text = it
        }
        val wB = getAccountBalance(requireActivity())
        binding.tvAccountBalance.text = MoneyFormatting.formatRupees(wB)

        ViewHelpers.setVerticalLayout(requireActivity(), binding.rvJodiJackpotGame)

        binding.btnCancel.text = getString(R.string.btn_cancel)
        binding.btnSubmit.text = getString(R.string.btn_submit)

        binding.llBack.setOnClickListener(ClickThrottleListener(0) {
            this@DialogGameSubmit.dismiss()
        })

        binding.btnCancel.setOnClickListener(ClickThrottleListener(0) {
            this@DialogGameSubmit.dismiss()
        })

        // Submit does not dismiss the sheet or change the list. With a null callback, tapping it
        // has no effect.
        binding.btnSubmit.setOnClickListener(ClickThrottleListener(0) {
            callback?.submitBids(bidSubmitGameConfirmArraylist)
        })

        // Parity is set before the adapter is built, so the first bind already sees the flags.
        updateEvenFlags()
        // The adapter receives this bid list, a non-null game type (falling back to GAME_GAME) and
        // a SubmitDialogCallback wrapping this dialog.
        adapter = GameSubmitBidsAdapter(
            requireActivity(),
            bidSubmitGameConfirmArraylist,
            gameType ?: GameType.GAME_GAME,
            SubmitDialogCallback(this)
        )
        binding.rvJodiJackpotGame.adapter = adapter

        // Runs last so totals and balance views are filled once the binding and list are ready.
        refreshSummary()

    }

}
