package app.pointer

class HistoricalChange
/** Creates a [HistoricalChange]. */
constructor(
    /** The [uptimeMillis] of the record in the motion history. */
    val uptimeMillis: Long,
    /** The [position] of the pointer in that motion record. */
    val position: Long
) {
    var delta: Long = 0L

    // The two-argument constructor leaves delta at 0; only this one sets it. toString leaves delta
    // out.
    constructor(uptimeMillis: Long, position: Long, delta: Long) : this(uptimeMillis, position) {
        this.delta = delta
    }

    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, position=${androidx.compose.ui.geometry.Offset(position)})"
    }
}
