package com.bumptech.glide

/**
 * Times of the last accepted clicks, read and written by app.ui.click.ClickThrottleListener (own
 * state kept in the package its callers use; not a Glide class).
 */
object ClickTimes {
    /** Elapsed-realtime ms of the last accepted click of every mode but 0. */
    @JvmField
    var lastClick: Long = 0L

    /** Elapsed-realtime ms of the last accepted mode-0 (bid submit) click. */
    @JvmField
    var lastSubmitClick: Long = 0L
}
