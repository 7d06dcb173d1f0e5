package app.pana

import pana.PanaGroups

/**
 * The panas of one kind ("single", "double" or "triple") over all single digits, from PanaGroups.
 * Any other kind gives an empty list.
 */
object PanaLookup {

    @JvmStatic
    fun panasOf(kind: String): List<String> = PanaGroups.groups.values.flatMap {
        when (kind) {
            "single" -> it.singlePanas
            "double" -> it.doublePanas
            "triple" -> it.triplePanas
            else -> emptyList()
        }
    }
}
