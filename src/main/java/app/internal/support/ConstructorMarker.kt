/*
 * Its constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package app.internal.support

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker?)
