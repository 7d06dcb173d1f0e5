package app.home.starline

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel

/** Action on a starline slot row: show the market's information. */
interface StarLineSlotCallback {
    fun showProviderInfo(model: HomeGameListModel)
}
