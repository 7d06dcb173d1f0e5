@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.ui

import androidx.compose.runtime.Composer

// Empty composable content: only skips the group when nothing has to run.
internal object ComposeContentLambda : (Composer?, Int) -> Unit {
    override operator fun invoke(composer: Composer?, i: Int) {
        // Bit 0 of i is passed on, and the second argument is false only when the low two bits are
        // 2. For example, i = 2 gives (0, false).
        if (!(composer as Composer).shouldExecute(flags = i and 1, parametersChanged = (i and 3) != 2)) {
            // Runs only when shouldExecute returns false, so nothing is composed here.
            composer.skipToGroupEnd()
        }
    }
}
