package app.config

import l0.NodeModifier
import uh.a_2

/**
 * Every action defaults to null and the modifier to NodeModifier.default.
 */
class DisplayOptions(
    positiveAction: a_2? = null,
    nodeModifier: NodeModifier = NodeModifier.default,
    negativeAction: a_2? = null,
    neutralAction: a_2? = null,
    dismissAction: a_2? = null,
    closeAction: a_2? = null,
    helpAction: a_2? = null
)
