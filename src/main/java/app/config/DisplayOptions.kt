package app.config

import androidx.compose.ui.Modifier

/**
 * Every action defaults to null and the modifier to the empty Modifier.
 */
class DisplayOptions(
    positiveAction: Function0<Any?>? = null,
    nodeModifier: Modifier = Modifier,
    negativeAction: Function0<Any?>? = null,
    neutralAction: Function0<Any?>? = null,
    dismissAction: Function0<Any?>? = null,
    closeAction: Function0<Any?>? = null,
    helpAction: Function0<Any?>? = null
)
