package androidx.compose.runtime

// Library-copy branches of k2_2 that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: c.d0_2.a_2() (shrunk name, not identified).
private fun kind17Branch(state: Any?, type: Int): Any? {
        return when (type) {
            17 -> {
                val h = state as c.d0_2
                h.a_2()
            }
            else -> Unit
        }
}
