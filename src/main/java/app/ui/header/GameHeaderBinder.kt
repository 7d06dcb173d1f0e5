/*
 * Fills a game screen's toolbar, putting the product name in a scrolling title and the sub-game
 * name in the subtitle.
 */
package app.ui.header

import android.app.Activity
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.format.StringHelper
import app.media2.MediaFileUtils
import viewbinding.AppLogger

object GameHeaderBinder {

    fun bindGameHeader(
        activity: Activity,
        bindingHeader: ToolbarWithTitleAccountBalanceBinding,
        subGameName: String,
        pName: String
    ) {
        // The name goes through StringHelper.ifBlankUse with an empty fallback, and that one value
        // is both logged and shown.
        val gameNameIn = StringHelper.ifBlankUse(
            pName,
            ""
        )

        AppLogger.log("GAME_NAME_HEADER", gameNameIn)

        bindingHeader.title.text = gameNameIn
        MediaFileUtils.enableMarquee(bindingHeader.title)

        bindingHeader.subTitle.text = subGameName
    }
}
