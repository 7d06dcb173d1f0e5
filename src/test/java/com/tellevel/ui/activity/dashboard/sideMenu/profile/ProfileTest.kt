package com.tellevel.ui.activity.dashboard.sideMenu.profile

import com.tellevel.Screens
import com.tellevel.SignedIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F7: the profile screen from the side menu shows the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun profileShowsTheUser() {
        val phone = Screens.newPhone()
        val menu = SignedIn.dashboard(phone).binding.includedSideMenu
        val screen = Screens.next(MyProfileActivity::class.java) { menu.llMyProfile.performClick() }
        Screens.waitText(screen, "+91 $phone")
    }
}
