package app.session2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.binding.ChatProfilePicBinding
import app.format.StringHelper
import app.image.ImageLoader
import com.tellevel.R
import com.tellevel.model.support.SenderReceiverInfo
import com.tellevel.ui.base.BaseActivity
import de.hdodenhof.circleimageview.CircleImageView
import viewbinding.AppLogger

/**
 * The composite profile widget is one image view and one `TextView` sharing space:
 * either we paint the avatar (when `profilePic` is set) or we paint initials
 * (when no `profilePic` is set). `GONE` the other view.
 */
object ProfileBinder {

    val nameFormatter: NameFormatter = NameFormatter

    /**
     * Paint the profile image for [receiverInfo]. Caller passes the
     * already-isolated [incProfilePic] view bundle.
     *
     * Visibility flip: when `profilePic` is non-empty the avatar is shown and the
     * initials are hidden; otherwise the avatar is hidden and the initials are shown,
     * painted from the [NameFormatter]-derived initials of the full name.
     */
    fun bindProfile(
        activity: Activity,
        incProfilePic: ChatProfilePicBinding,
        receiverInfo: SenderReceiverInfo?,
    ) = bindProfile(activity, incProfilePic.tvProfileName, incProfilePic.ivUserProfile, receiverInfo)

    /** The same on a name / picture pair that is not in a [ChatProfilePicBinding] (the chat header). */
    fun bindProfile(
        activity: Activity,
        userName: TextView,
        userProfilePic: CircleImageView,
        receiverInfo: SenderReceiverInfo?,
    ) {
        // A null receiverInfo or a null or empty profilePic takes the initials branch.
        if (receiverInfo?.profilePic.isNullOrEmpty()) {
            AppLogger.log("profile NAME:- ", receiverInfo?.userName ?: "")
            // Both visibilities are set on every call, so a view bound again for another receiver
            // never keeps the previous branch's state.
            userProfilePic.visibility = View.GONE
            userName.visibility = View.VISIBLE
            userName.text = nameFormatter.initialsOf(receiverInfo?.userName)
        } else {
            AppLogger.log("profile PIC:- ", receiverInfo?.profilePic ?: "")
            userProfilePic.visibility = View.VISIBLE
            userName.visibility = View.GONE
            ImageLoader.loadCircleImage(activity, userProfilePic, receiverInfo?.profilePic)
        }
    }

    /** Display-name formatter. */
    object NameFormatter {

        /**
         * Derive the short initials from [userName]:
         *  - blank / null   → `"N/A"`
         *  - two-or-more words → first char of first word + first char of second word, uppercase
         *  - one word       → first two characters, uppercase
         */
        fun initialsOf(userName: String?): String {
            if (userName.isNullOrBlank()) return "N/A"
            // Trimming first means a non-blank name never yields an empty first word after
            // splitting on whitespace runs.
            val nameArray = userName.trim().split(Regex("\\s+"))
            val firstPart = nameArray[0].take(1)
            val secPart = if (nameArray.size >= 2) nameArray[1].take(1) else ""
            val twoPart = if (nameArray[0].length >= 2) nameArray[0].take(2) else ""
            return when {
                // Only the first two words count. "jane doe" gives "JD", "jane q doe" also gives
                // "JD", "sam" gives "SA" and "q" gives "Q".
                nameArray.size >= 2 -> (firstPart + secPart).uppercase()
                twoPart.isNotEmpty() -> twoPart.uppercase()
                else -> nameArray[0].uppercase()
            }
        }

        /**
         * The user's first-name if set, otherwise the "not set" placeholder resource
         * (`R.string.not_set_user_name`).
         */
        fun displayNameOf(mActivity: BaseActivity): String {
            val userLoginModel = AppLogger.userInfo(mActivity)
             val txtNameStr = if (userLoginModel != null) StringHelper.ifBlankUse(
                userLoginModel.firstName,
                ""
            ) else ""
            val notSetUserName = mActivity.getString(R.string.not_set_user_name)
            // A missing userInfo or an empty first name falls back to the not_set_user_name
            // string.
            return if (!TextUtils.isEmpty(txtNameStr)) txtNameStr else notSetUserName
        }
    }
}
