/*
 * Holds enabled and selected flags; copying another Options duplicates both and records that
 * instance as source.
 */
package app.pointer

class Options {

    val enabled: Boolean
    val selected: Boolean
    var source: Options? = null


    constructor(enabled: Boolean = false, selected: Boolean = false) {
        this.enabled = enabled
        this.selected = selected
    }

    constructor(source: Options) : this(source.enabled, source.selected) {
        this.source = source
    }

}
