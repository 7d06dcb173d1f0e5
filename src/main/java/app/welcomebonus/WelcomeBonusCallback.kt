package app.welcomebonus

/** The host of the welcome-bonus dialog: told when the user taps the claim button. */
interface WelcomeBonusCallback {
    fun onClaimWelcomeBonus()
}
