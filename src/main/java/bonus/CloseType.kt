package bonus

/** How the welcome-bonus panel may be closed: FLEXIBLE shows its close icon, FORCED does not. */
enum class CloseType {
    FLEXIBLE,
    FORCED
}
