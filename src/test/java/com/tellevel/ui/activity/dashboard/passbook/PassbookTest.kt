/*
 * Credits a new account eleven times through the admin API and opens the passbook from the
 * dashboard. It then checks that ten movements fill the first page and that the eleventh sits
 * alone on page two with next disabled.
 */
package com.tellevel.ui.activity.dashboard.passbook

import com.tellevel.Screens
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E4: the passbook from the bottom menu lists wallet movements ten a page. */
@RunWith(RobolectricTestRunner::class)
class PassbookTest {
    @Test
    fun passbookShowsMovementsByPage() {
        val phone = Screens.newPhone()
        val dashboard = SignedIn.dashboard(phone)
        // Each 5-point credit is one movement, so 11 credits give 10 + 1 rows across two pages.
        repeat(11) { Screens.call("/admin/credit", JSONObject().put("phoneNumber", phone).put("amount", 5)) }
        val screen = Screens.next(PassbookActivity::class.java) { Screens.clickLater(dashboard.binding.llPassbook) }
        Screens.until(screen) { screen.passbookBinding.rvPassbook.adapter?.itemCount == 10 }
        screen.passbookBinding.incPagination.llNext.performClick()
        Screens.until(screen) { screen.passbookBinding.rvPassbook.adapter?.itemCount == 1 }
        assertFalse(screen.passbookBinding.incPagination.llNext.isEnabled)
    }
}
