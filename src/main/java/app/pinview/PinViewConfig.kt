/*
 * Empty class with only an empty companion object and no state.
 */
package app.pinview

class PinViewConfig {
    companion object
}
