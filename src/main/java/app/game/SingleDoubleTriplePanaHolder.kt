package app.game

import bulk.BulkCallback
import com.tellevel.ui.activity.dashboard.home.subGame.matka.SingleDoubleTriplePanaBulkActivity

/**
 * Owner of the single/double/triple pana bulk digit grid (SpDpTpBulkAdapter.callBack): a cell's ClickDispatcher
 * (kind 7) casts it to this class to reach the screen through [activity].
 */
class SingleDoubleTriplePanaHolder(val activity: SingleDoubleTriplePanaBulkActivity) : BulkCallback
