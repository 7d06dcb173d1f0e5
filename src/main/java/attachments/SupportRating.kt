package attachments

import androidx.annotation.StringRes
import com.tellevel.R

/** The ratings of a closed support chat, worst to best; value is the rating sent to the server. */
enum class SupportRating(val value: Int, @StringRes val titleRes: Int) {
    SUPPORT_VERY_POOR(1, R.string.support_rating_very_poor),
    SUPPORT_POOR(2, R.string.support_rating_poor),
    SUPPORT_AVERAGE(3, R.string.support_rating_average),
    SUPPORT_SATISFIED(4, R.string.support_rating_satisfied),
    SUPPORT_HAPPY(5, R.string.support_rating_happy)
}
