package status

/**
 * Row-tap callback of the read-only fund history lists (bank, deposit and withdraw history): a
 * history row has no action, so the tapped position and item are ignored whatever [kind] is.
 * The history adapters also hold one (kind 0) for their rows.
 */
class StatusHelper(val kind: Int = 0) : (Any?, Any?) -> Unit {
    override fun invoke(position: Any?, item: Any?) {}
}
