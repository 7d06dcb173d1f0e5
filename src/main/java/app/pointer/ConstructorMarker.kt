/*
 * Its private constructor and empty body leave no way to create an instance.
 */
package app.pointer

class ConstructorMarker private constructor()
