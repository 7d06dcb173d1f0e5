package bulk

/**
 * The owner of a bulk digit grid (SingleDigitBulkAdapter.callback). The adapter calls nothing on it: a cell's
 * ClickDispatcher (kind 20) casts it to the screen's listener to reach the activity.
 */
interface BulkCallback
