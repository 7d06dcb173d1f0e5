package app.game.check

import app.binding.CheckBoxGameBinding

/**
 * Tick state of the SP, DP and TP checkbox rows of a bid screen, with the row bindings whose icons
 * the click listeners flip.
 */
class CheckBoxGroupHelper {
    var spChecked = false
    var dpChecked = false
    var tpChecked = false

    lateinit var bindingSp: CheckBoxGameBinding
    lateinit var bindingDp: CheckBoxGameBinding
    lateinit var bindingTp: CheckBoxGameBinding
}
