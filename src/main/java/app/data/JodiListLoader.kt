package app.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The ten jodis of one entered digit, for the digit based jodi bids: kind 1 puts the digit first ("4" gives
 * "40" to "49"), any other kind puts it second ("7" gives "07" to "97"). The continuation argument of the
 * callers is not used.
 */
class JodiListLoader(
    private val digit: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Collection<String> {

    override suspend fun invoke(scope: CoroutineScope): Collection<String> =
        (0..9).map { if (kind == 1) "$digit$it" else "$it$digit" }
}
