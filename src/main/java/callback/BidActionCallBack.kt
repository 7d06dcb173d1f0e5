package callback

/**
 * The owner of a bulk game's bid list (SpDpTpBulkBidsAdapter.callBack). The adapter calls nothing on it: the delete
 * button's ClickDispatcher (kind 8) casts it to the screen's listener to reach the activity and its bid list.
 */
interface BidActionCallBack
