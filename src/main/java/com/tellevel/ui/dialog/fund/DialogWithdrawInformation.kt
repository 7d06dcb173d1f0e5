/*
 * Fills a read-only withdrawal detail dialog from one WithdrawHistoryList, with nothing fetched.
 * The bank fields come straight from the record, and the amount goes through MoneyFormatting.
 * createdAt and updatedAt are formatted in IST by DateUtils. Four status sections are switched on
 * or off by comparing the status string. A null withdraw gives empty bank fields and passes null
 * to the formatters.
 */
package com.tellevel.ui.dialog.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.WithdrawInformationBinding
import app.recycler.MoneyFormatting
import app.ui.dispatch.ClickHandler
import app.util.date.DateUtils
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.withdrawHistory.WithdrawHistoryList
import com.tellevel.ui.dialog.base.DialogBaseFragment

/**
 * Withdrawal information sheet for one withdraw request: the bank it is paid to, when it was
 * raised, and the section of its status (approved / transferred, declined or failed) with the
 * date of that change. The close icon dismisses it (ClickHandler 14).
 */
class DialogWithdrawInformation(
    private val withdraw: WithdrawHistoryList? = null
) : DialogBaseFragment() {

    lateinit var binding: WithdrawInformationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WithdrawInformationBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Index 14 selects the close case of ClickHandler for this dialog.
        binding.ivClose.setOnClickListener(ClickHandler(this, 14))
        binding.apply {
            tvBankName.text = withdraw?.bankName.orEmpty()
            tvAccountNumber.text = withdraw?.accountNumber.orEmpty()
            tvHolderName.text = withdraw?.accountHolderName.orEmpty()
            tvIFSCCode.text = withdraw?.ifscCode.orEmpty()
            // The amount is made a string first and then given the rupee format; the result fills
            // the withdraw_request_raised placeholder.
            val amount = MoneyFormatting.formatRupees(MoneyFormatting.doubleToString(withdraw?.amount))
            tvRaisedRequest.text = getString(R.string.withdraw_request_raised, amount)
            // The same createdAt is formatted twice: once as a date and once as a 12-hour time
            // with an AM/PM marker.
            tvTransactionDate.text = DateUtils.convertToIstDate(withdraw?.createdAt, dateFormat = "dd/MM/yyyy")
            tvTransactionTime.text = DateUtils.convertToIstDate(withdraw?.createdAt, dateFormat = "hh:mm aa")

            // The statuses are the ones WithdrawHistoryAdapter labels; pending ones show no section.
            val status = withdraw?.status.orEmpty()
            // One updatedAt text serves all status sections, since the status decides which
            // section is visible.
            val statusDate = DateUtils.convertToIstDate(withdraw?.updatedAt, dateFormat = "dd/MM/yyyy | hh:mm aa")
            // A completed status shows both the approved and the transfer sections, and accepted
            // shows only approved. Declined and failed show one section each. Any other value,
            // including an empty one, shows none.
            llApprovedStatus.isVisible = status == "accepted" || status == "completed"
            llTransferStatus.isVisible = status == "completed"
            llRequestDecline.isVisible = status == "declined"
            llRequestFailed.isVisible = status == "failed"
            // Completed uses the transferred wording, and every other status uses the approved
            // wording.
            tvFundStatusDate.text = getString(
                if (status == "completed") R.string.withdraw_transferred_on else R.string.withdraw_approved_on,
                statusDate
            )
            // Both texts are set for every status; the visibility above decides whether either is
            // seen.
            tvDeclineDate.text = getString(R.string.withdraw_declined_on, statusDate)
            tvFailedDate.text = getString(R.string.withdraw_failed_on, statusDate)
        }
    }
}
