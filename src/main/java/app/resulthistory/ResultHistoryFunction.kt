package app.resulthistory

/**
 * Row callback of the result-history lists (kinds 0 and 1), the game-rates list (kind 2) and the how-to-play
 * list (kind 6). Result and rate rows have no tap action and the how-to-play screen gives its preview and share
 * taps no action either, so every kind ignores the call.
 */
class ResultHistoryFunction(val kind: Int) : (Int, Int, Any) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke(types: Int, position: Int, data: Any) {}

    /** The how-to-play form: the tapped question and 0 (preview) or 1 (share). */
    override fun invoke(item: Any?, action: Any?) {}
}
