/*
 * Opens each side-menu screen from a fresh signed-in dashboard with Screens.next, which runs the
 * click and returns the activity it started. Each test then waits for text or list contents the
 * server supplies. The MPIN tests type the old and the new code into two pin views and wait for
 * the server's answer without tapping any submit.
 */
package com.tellevel.ui.activity.dashboard.sideMenu

import com.tellevel.R
import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import com.tellevel.ui.activity.dashboard.sideMenu.brataNo.BrataNoActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.PrivacyPolicyActivity
import com.tellevel.ui.activity.dashboard.sideMenu.cms.TermsAndConditionActivity
import com.tellevel.ui.activity.dashboard.sideMenu.howToPlay.HowToPlayActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F2-F6 and F10: the side menu's content screens, the idea form and the MPIN change. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    /**
     * JUnit makes a new instance for each test, so each test signs in its own new phone the first
     * time menu is read.
     */
    private val menu by lazy { SignedIn.dashboard(Screens.newPhone()).binding.includedSideMenu }

    @Test
    fun gameRatesPerMarketType() {
        val screen = Screens.next(GamesRatesActivity::class.java) { menu.llGamesRates.performClick() }
        Screens.waitText(screen, "Single Digit")
        // Row 2 of the game types is expected to list exactly one rate.
        Screens.clickRow(screen.gamesRatesBinding.rvTypesOfGame, 2, R.id.llMainGameType)
        Screens.until(screen) { screen.gamesRatesBinding.rvGameRate.adapter?.itemCount == 1 }
    }

    @Test
    fun howToPlayPerLanguage() {
        val screen = Screens.next(HowToPlayActivity::class.java) { menu.llHowToPlay.performClick() }
        Screens.waitText(screen, "How do I place a bid?")
    }

    @Test
    fun ideaIsSent() {
        val screen = Screens.next(BrataNoActivity::class.java) { menu.llBrataNo.performClick() }
        screen.binding.edtBrataNo.setText("More markets at night")
        screen.binding.incButton.btnAction.performClick()
        Screens.waitText(screen, "Thank you for your idea")
    }

    @Test
    fun emptyIdeaIsRefused() {
        val screen = Screens.next(BrataNoActivity::class.java) { menu.llBrataNo.performClick() }
        // The button starts disabled for empty input. performClick still runs its listener, and
        // that is how the alert below is reached.
        assertTrue(!screen.binding.incButton.btnAction.isEnabled)
        screen.binding.incButton.btnAction.performClick()
        Screens.waitText(screen, screen.getString(R.string.user_idea_submit_message_alert))
    }

    @Test
    fun privacyPolicy() {
        Screens.waitText(Screens.next(PrivacyPolicyActivity::class.java) { menu.llPrivacyPolicy.performClick() }, "privacy policy:")
    }

    @Test
    fun termsAndConditions() {
        Screens.waitText(Screens.next(TermsAndConditionActivity::class.java) { menu.llTnc.performClick() }, "terms and conditions")
    }

    @Test
    fun mpinIsChanged() {
        val screen = Screens.next(ChangeMPinActivity::class.java) { menu.llChangeMpin.performClick() }
        // SignedIn.MPIN is used as the current MPIN; the wrong-old test below types 9999 in its
        // place.
        screen.changeMpinBinding.incMPin.firstPinView.setText(SignedIn.MPIN)
        screen.changeMpinBinding.incRenterMPin.firstPinView.setText("5678")
        Screens.waitText(screen, "MPIN changed successfully")
    }

    @Test
    fun wrongOldMpinIsRefused() {
        val screen = Screens.next(ChangeMPinActivity::class.java) { menu.llChangeMpin.performClick() }
        screen.changeMpinBinding.incMPin.firstPinView.setText("9999")
        screen.changeMpinBinding.incRenterMPin.firstPinView.setText("5678")
        Screens.waitText(screen, "Old MPIN is wrong")
    }
}
