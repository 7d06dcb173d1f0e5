package app.jackpot

import com.tellevel.model.home.bottomMenu.home.HomeGameListModel

/** Action on a jackpot slot row: show the market's information. */
interface ProviderInfoListener {
    fun showProviderInfo(model: HomeGameListModel)
}
