package com.bumptech.glide

/**
 * Times of the last accepted clicks, read and written by app.ui.click.ClickThrottleListener (own
 * state kept under the shrunk name its callers use; not a Glide class).
 */
object d_2 {
    /** Elapsed-realtime ms of the last accepted click of every mode but 0. */
    @JvmField
    var a: Long = 0L

    /** Elapsed-realtime ms of the last accepted mode-0 (bid submit) click. */
    @JvmField
    var b: Long = 0L
}
