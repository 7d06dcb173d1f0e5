package app.network

import android.net.Network
import android.net.NetworkCapabilities
import app.work.v_2
import w5.h
import w5.i_2

// Library-copy branches of NetworkChangeCallback that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: WorkManager 2.10.3 NetworkState has four fields (no blocked flag) and its NetworkStateTracker24
// has no blocked-status field or onBlockedStatusChanged.
private fun kind2BlockedBranch(target: Any, mode: Int, network: Network, blocked: Boolean) {
    when (mode) {
            2 -> {
                // In mode 2 target must be an i_2, or the cast throws; events for any network but
                // the active one are ignored.
                if (network == (target as i_2).f.activeNetwork) {
                    v_2.a()
                    val tracker = target as i_2
                    val state = (tracker.e ?: tracker.a()) as u5.i_2
                    // The compare and set happen under tracker.g; an unchanged value returns from
                    // the whole method without publishing.
                    synchronized(tracker.g) {
                        if (tracker.h_2 == blocked) return
                        tracker.h_2 = blocked
                    }
                    // Keeps the first four fields of the current state and replaces only the last
                    // with blocked.
                    tracker.b(u5.i_2(state.a, state.b, state.c, state.d, blocked))
                }
            }
    }
}

// Missing library member: WorkManager 2.10.3 NetworkStateTracker24 has no blocked-status field to pass to getActiveNetworkState.
private fun kind2CapabilitiesBranch(target: Any, mode: Int, network: Network, capabilities: NetworkCapabilities) {
    when (mode) {
            2 -> {
                v_2.a()
                capabilities.toString()
                val tracker = target as i_2
                tracker.b(h.a(tracker.f, tracker.h_2))
            }
    }
}

// Missing library member: WorkManager 2.10.3 NetworkState has no five-argument constructor.
private fun kind2LostBranch(target: Any, mode: Int, network: Network) {
    when (mode) {
            else -> {
                v_2.a()
                (target as i_2).b(u5.i_2(false, false, false, false, false))
            }
    }
}
