/*
 * Ties each KYC status the server reports to its title, description, message and icon on the
 * status screen. Each code equals its constant's name, and each icon is a transaction-status
 * drawable.
 */
package app.util.marker

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tellevel.R

/**
 * The steps of the KYC status screen; code is the status the server reports in kycInfoStatus.status.
 */
enum class KycStatus(
    val code: String,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val messageRes: Int,
    @DrawableRes val iconRes: Int
) {
    /**
     * Entries are listed in the screen's step order, as the class comment says.
     */
    PENDING("PENDING", R.string.kyc_status_pending_title, R.string.kyc_status_pending_description,
        R.string.kyc_status_pending_message, R.drawable.ic_transaction_status_pending),
    UNDER_REVIEW("UNDER_REVIEW", R.string.kyc_status_review_title, R.string.kyc_status_review_description,
        R.string.kyc_status_review_message, R.drawable.ic_transaction_status_in_progress),
    VERIFIED("VERIFIED", R.string.kyc_status_verified_title, R.string.kyc_status_verified_description,
        R.string.kyc_status_verified_message, R.drawable.ic_transaction_status_successful),
    FAILED("FAILED", R.string.kyc_status_failed_title, R.string.kyc_status_failed_description,
        R.string.kyc_status_failed_message, R.drawable.ic_transaction_status_failed),
    REJECTED("REJECTED", R.string.kyc_status_rejected_title, R.string.kyc_status_rejected_description,
        R.string.kyc_status_rejected_message, R.drawable.ic_transaction_status_cancelled),
    /**
     * A code outside these six matches no entry.
     */
    EXPIRED("EXPIRED", R.string.kyc_status_expired_title, R.string.kyc_status_expired_description,
        R.string.kyc_status_expired_message, R.drawable.ic_transaction_status_in_complete);
}
