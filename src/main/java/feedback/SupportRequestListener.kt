package feedback

import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel

/**
 * What the support rating sheet (DialogThanksForSupport) reports to the chat: a chosen rating, or
 * closing without one.
 */
interface SupportRequestListener {
    /** The sheet closes without a rating ("not now"). */
    fun closeWithResult()

    /** The user submits [model] as the rating of the ticket. */
    fun submitRating(model: ThankForSupportModel)
}
