package com.tellevel.ui.activity.dashboard.fund.uploadKyc

import android.widget.TextView
import com.tellevel.FundsTab
import com.tellevel.R
import com.tellevel.SignedIn
import com.tellevel.StandInServer
import app.util.marker.KycStatus
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D12: KYC steps from the Funds tab's history list. */
@RunWith(RobolectricTestRunner::class)
class KycTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { StandInServer.baseUrl; org.robolectric.shadows.ShadowLog.stream = System.out }
    }

    private fun status(phone: String): KYCVerificationStatusActivity {
        val screen = FundsTab.open<KYCVerificationStatusActivity>(SignedIn.dashboard(phone), 9)
        StandInServer.waitFor { screen.findViewById<TextView>(R.id.tvStatusMessage).text.isNotEmpty() }
        return screen
    }

    @Test
    fun newUserIsAtThePendingStep() {
        val screen = status("9100000601")
        assertEquals(screen.getString(KycStatus.PENDING.titleRes), screen.findViewById<TextView>(R.id.tvStatusTitle).text.toString())
    }
}
