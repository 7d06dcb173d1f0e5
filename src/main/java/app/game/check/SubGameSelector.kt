package app.game.check

import app.binding.CheckBoxGameBinding

/** Tick state of a bid screen's single sub-game checkbox row, with the row binding its click flips. */
class SubGameSelector {
    var checked = false

    lateinit var binding: CheckBoxGameBinding
}
