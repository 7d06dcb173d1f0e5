package app.format

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fallback rule the dialogs and amount screens use for server text that may be missing. */
@RunWith(RobolectricTestRunner::class)
class StringHelperTest {
    @Test
    fun missingTextFallsBack() {
        assertEquals("Alert", StringHelper.ifBlankUse(null, "Alert"))
        assertEquals("Alert", StringHelper.ifBlankUse("", "Alert"))
        assertEquals("Alert", StringHelper.ifBlankUse("NULL", "Alert"))
        assertEquals("Bid placed", StringHelper.ifBlankUse("Bid placed", "Alert"))
        assertEquals(" ", StringHelper.ifBlankUse(" ", "Alert"))
    }
}
