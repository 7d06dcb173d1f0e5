/*
 * A map descriptor for LinkedHashMap that pairs the key and value descriptors under the Kotlin
 * serial name.
 */
package app.serialization.builtins

import kotlinx.serialization.descriptors.SerialDescriptor

internal class LinkedHashMapDescriptor(keyDesc: SerialDescriptor, valueDesc: SerialDescriptor) : MapLikeDescriptor("kotlin.collections.LinkedHashMap", keyDesc, valueDesc)
