package app.compose.ui

import androidx.compose.runtime.m_2
import androidx.compose.runtime.p_2

// Empty composable content: only skips the group when nothing has to run.
internal object ComposeContentLambda : (m_2?, Int) -> Unit {
    override operator fun invoke(composer: m_2?, i: Int) {
        // Bit 0 of i is passed on, and the second argument is false only when the low two bits are
        // 2. For example, i = 2 gives (0, false).
        if (!(composer as p_2).F(i and 1, (i and 3) != 2)) {
            // Runs only when F returns false, so nothing is composed here.
            composer.I()
        }
    }
}
