package action

/** Callback of an action alert: receives what the user did ([DialogActionResult.ACTION_OK] or ACTION_CLOSE). */
typealias AlertAction = (DialogActionResult) -> Unit
