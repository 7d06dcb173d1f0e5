package app.pana

import pana.PanaRegistry2

/**
 * The panas of one kind ("single", "double" or "triple") over all single digits, from PanaRegistry2.
 * Any other kind gives an empty list.
 */
object PanaLookup {

    @JvmStatic
    fun panasOf(kind: String): List<String> = PanaRegistry2.groups.values.flatMap {
        when (kind) {
            "single" -> it.singlePanas
            "double" -> it.doublePanas
            "triple" -> it.triplePanas
            else -> emptyList()
        }
    }
}
