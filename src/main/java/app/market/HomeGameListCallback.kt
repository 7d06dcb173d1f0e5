package app.market

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel

/** Actions on a market row of the home game list: show the market's information, or open its starline games. */
interface HomeGameListCallback {
    fun showProviderInfo(model: HomeGameListModel)
    fun openStarlineGames(model: HomeGameListModel)
}
