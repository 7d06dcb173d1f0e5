/*
 * An uninstantiable class whose only member is an empty companion object.
 */
package app.bridge

class LibraryBridge private constructor() {

    companion object
}
