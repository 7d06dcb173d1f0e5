package app.backgesture

/** Predictive back is idle. */
object Idle : BackState() {
    /**
     * Idle is a single object, so this text never varies.
     */
    override fun toString(): String = "Idle()"
}
