package app.bid

import android.app.Activity
import android.view.View
import app.binding.LayoutGameTotalBidAmountSubmitBinding
import app.ui.util.ViewExtensions
import com.tellevel.model.home.jackpot.subGame.BidSubmitGameModel

/**
 * Utility class for managing bid summary display in the UI.
 * Handles updating bid counts and totals in the submit bid layout.
 */
object BidSummaryHelper {

    /**
     * Updates the bid summary views with current bid data.
     * Enables or disables the action view, shows or hides the container,
     * and updates bid counts and totals.
     *
     * @param activity The activity context
     * @param binding The layout binding for the total bid amount submit section
     * @param bidSubmitGameArraylist The list of bids to summarize
     */
    fun updateBidSummaryViews(
        activity: Activity,
        binding: LayoutGameTotalBidAmountSubmitBinding,
        bidSubmitGameArraylist: ArrayList<*>
    ) {
        val llBidSubmitContainer = binding.container
        val submitButton = binding.actionButton
        
        val noOfBids: Int
        val totalPoint: Int
        val totalSize = bidSubmitGameArraylist.size
        
        // An empty list hides the container, disables the button and shows 0 for both values.
        if (totalSize != 0) {
            // Enable submit button
            ViewExtensions.setButtonEnabled(submitButton, true)
            llBidSubmitContainer.visibility = View.VISIBLE
            
            // Calculate total points from all bids
            totalPoint = getTotalBidAmount(bidSubmitGameArraylist)
            // This counts bid entries, not points: three bids of 10 give totalBids 3 and
            // totalPoint 30.
            noOfBids = totalSize
        } else {
            // Disable submit button
            ViewExtensions.setButtonEnabled(submitButton, false)
            llBidSubmitContainer.visibility = View.GONE
            totalPoint = 0
            noOfBids = 0
        }
        
        // Update UI with bid counts and totals
        binding.totalBids.text = noOfBids.toString()
        binding.totalPoint.text = totalPoint.toString()
    }

    /**
     * Calculates the total bid amount from a list of bids.
     *
     * @param bidSubmitGameArraylist The list of bids
     * @return The total amount of all bids
     */
    fun getTotalBidAmount(bidSubmitGameArraylist: ArrayList<*>): Int {
        var totalBidAmount = 0
        for (submitGameModel in bidSubmitGameArraylist) {
            // Every element must be a BidSubmitGameModel, or a ClassCastException is thrown. The
            // sum uses Int arithmetic, so totals past Int.MAX_VALUE wrap to negative values.
            totalBidAmount += (submitGameModel as BidSubmitGameModel).amount
        }
        return totalBidAmount
    }
}
