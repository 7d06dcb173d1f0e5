package callback

/** Row callback handed to MyBidsHistoryAdapter; bid rows have no tap action, so the adapter calls nothing on it. */
interface BidHistoryCallback
