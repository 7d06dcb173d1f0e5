package pana

/** Every valid pana of [PanaGroups], as one list in rising order ("000", "100", "110", ...). */
object PanaRegistry {

    @JvmStatic
    val validPanas: List<String> = PanaGroups.groups.values
        .flatMap { it.singlePanas + it.doublePanas + it.triplePanas }
        .sorted()

    /** A new list of all panas, for an adapter that may change it. */
    @JvmStatic
    fun list(): ArrayList<String> = ArrayList(validPanas)

    @JvmStatic
    fun panaList(): ArrayList<String> = list()

    @JvmStatic
    fun buildPanaList(): ArrayList<String> = list()

    @JvmStatic
    fun getPanaNumbers(): ArrayList<String> = list()
}
