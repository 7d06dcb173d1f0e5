package app.dispatch

/** The target of the shared [DispatchAdapter] instance (kind 0) that [DispatchAdapter.getInstance] creates. */
class DispatchDelegate
