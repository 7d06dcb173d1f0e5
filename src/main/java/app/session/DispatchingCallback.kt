/*
 * Runs one of twelve numbered actions, or a fallback for any other kind, as a zero-argument
 * function, chosen by an integer kind and applied to a receiver and an argument cast to the types
 * that kind expects. The actions cover a session redirect, Compose composition internals and error
 * traces, socket emits, kotlinx.serialization descriptors and JSON name maps, WorkManager
 * constraint listeners and work cancellation. Many actions reach library private fields and
 * methods through the reflection helpers after the class. Those helpers look members up by name,
 * and methods also by parameter count, on every call. A receiver or argument that does not match
 * its kind fails with a ClassCastException only when the callback is invoked, not when it is
 * built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.runtime.tooling.ComposeToolingApi::class,
    kotlinx.serialization.ExperimentalSerializationApi::class,
    kotlinx.serialization.InternalSerializationApi::class,
)

package app.session

import android.app.Activity
import android.net.ConnectivityManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.CompositionImpl
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.buildTrace
import kotlinx.serialization.json.internal.namingStrategy
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import logs.LogHelper
import androidx.work.impl.constraints.ConstraintsState
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.SealedClassSerializer
import androidx.collection.MutableScatterSet
import app.socket.SocketManager
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.runtime.tooling.traceForGroup
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import kotlinx.serialization.descriptors.buildSerialDescriptor
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.Logger

/**
 * Holds the kind, receiver and argument until invoke runs, so one class can stand in for many
 * different callbacks.
 */
class DispatchingCallback(private val kind: Int, private val receiver: Any?, private val argument: Any?) :
    () -> Any? {
    /**
     * Side-effect kinds return Unit. Kinds 3 and 7 return trace lists, kinds 6 and 10 return
     * serial descriptors, and kind 11 returns a name-to-index map.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // The session dialog is dismissed and cleared before the redirect finishes the
                // activity's task.
                with(receiver as SessionActivityTracker) {
                    dismissSessionDialog()
                    SessionActivityTracker.redirectToLogin(argument as Activity)
                }
                Unit
            }
            1 -> {
                with(receiver as ComposerImpl) {
                    // The reference supplies the content, locals and parameter, and the call
                    // passes true as the fourth argument.
                    val reference = argument as MovableContentStateReference
                    // ComposerImpl.invokeMovableContentLambda is a library private member reached by reflection.
                    privateMethod(ComposerImpl::class.java, "invokeMovableContentLambda", 4).invoke(this, reference.content, reference.locals, reference.parameter, true)
                }
                Unit
            }
            2 ->
                with(receiver as MutableScatterSet<*>) {
                    // Every value found in the set is recorded as written in the target
                    // composition, one recordWriteOf call per occupied slot.
                    val target = argument as ControlledComposition
                    // Visits every occupied slot of the set, eight metadata bytes per group.
                    val states = elements
                    val ranges = metadata
                    // anyIndex is the last metadata word the loop visits. A metadata array shorter
                    // than two words gives a negative value, and the loop is skipped.
                    val anyIndex = ranges.size - 2
                    if (anyIndex >= 0) {
                        var index = 0
                        while (true) {
                            var trailingOnes = ranges[index]
                            // Metadata words in which no byte marks an occupied slot are skipped
                            // whole.
                            if ((trailingOnes.inv() shl 7 and trailingOnes and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every word before anyIndex and 7 for the word
                                // at anyIndex. With anyIndex 2, index 0 gives 8 - ((-2).inv() ushr
                                // 31) = 8 - 0 = 8, and index 2 gives 8 - ((0).inv() ushr 31) = 8 -
                                // 1 = 7.
                                val limit = 8 - (index - anyIndex).inv().ushr(31)
                                for (slot in 0 until limit) {
                                    // A low byte below 128 (high bit clear) marks an occupied
                                    // slot. Element index is word index times 8 plus slot, so word
                                    // 1, slot 3 reads element 11.
                                    if ((trailingOnes and 255L) < 128L) {
                                        (target as CompositionImpl).recordWriteOf(
                                            states[(index shl 3) + slot] as Any
                                        )
                                    }
                                    // Shifts the next slot's byte into the low eight bits.
                                    trailingOnes = trailingOnes shr 8
                                }
                                // A short word is only ever the last one, so the loop ends after
                                // scanning it.
                                if (limit != 8) {
                                    break
                                }
                            }
                            if (index == anyIndex) {
                                break
                            }
                            index++
                        }
                    }
                    Unit
                }
            3 -> {
                // Locates the target object in the composer's slot table and returns a Compose
                // stack trace for it, or an empty list.
                val source = receiver as CompositionErrorContextImpl
                val target = argument
                // The context's composer and the composer's slot table are library private fields reached by reflection.
                val composer = privateField(source, "composer") as ComposerImpl
                val slotTable = privateField(composer, "slotTable") as androidx.compose.runtime.SlotTable
                var trace: Collection<Any?> = emptyList()
                // With source markers off, no search is done and the empty list is returned.
                if (composer.sourceMarkersEnabled()) {
                    // Finds the group, or the slot within a group, that holds the target.
                    var location: ObjectLocation? = null
                    val reader = slotTable.openReader()
                    try {
                        var group = 0
                        // Groups are scanned in index order, and the first match wins.
                        search@ while (group < slotTable.groupsSize) {
                            if (reader.isNode(group)) {
                                val node = reader.node(group)
                                // A match is the object itself or a RememberObserverHolder
                                // wrapping it. A node match records no slot offset.
                                if (node === target || (node as? RememberObserverHolder)?.wrapped === target) {
                                    location = ObjectLocation(group, null)
                                    // Leaves the group loop at once. A node match stops the search
                                    // before that group's slots are checked.
                                    break
                                }
                            }
                            // Slot count is the group's own slot count from the reader.
                            val slotCount = reader.slotSize(group)
                            for (slot in 0 until slotCount) {
                                val data = reader.groupGet(group, slot)
                                // A slot match records the group and slot, for example
                                // ObjectLocation(5, 2), then leaves both loops through the search
                                // label.
                                if (data === target || (data as? RememberObserverHolder)?.wrapped === target) {
                                    location = ObjectLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The search reader is closed, even on an exception, before a second
                        // reader is opened for the trace.
                        reader.close()
                    }
                    if (location != null) {
                        val group = location.group
                        val dataOffset = location.dataOffset
                        if (composer.sourceMarkersEnabled()) {
                            val locationReader = slotTable.openReader()
                            try {
                                trace = locationReader.traceForGroup(group, dataOffset)
                            } finally {
                                locationReader.close()
                            }
                        }
                        // The parent trace is appended after the trace built from the slot table.
                        trace = trace + composer.parentStackTrace()
                    }
                }
                trace
            }
            4 ->
                with(receiver as String) {
                    val socket = SocketManager.socket
                    socket?.emit(this, argument as JSONObject)
                    LogHelper.logWithPrefix("Emit successful after reconnection: ", this, "tagSocketManagerChat")
                    Unit
                }
            5 ->
                with(receiver as String) {
                    val socket = SocketManager.socket
                    socket?.emit(this, argument as JSONArray)
                    LogHelper.logWithPrefix("Emit successful after reconnection: ", this, "tagSocketManagerChat")
                    Unit
                }
            6 ->
                with(receiver as String) {
                    // Builds a sealed-kind descriptor named by the receiver with no type
                    // parameters. Its elements are filled in by the serializer's own builder
                    // lambda.
                    buildSerialDescriptor(this, PolymorphicKind.SEALED, *arrayOf<SerialDescriptor>(), builder = SerializerBuilderAction(argument as TypeSerializer, 0))
                }
            7 -> {
                val slotTable = receiver as SlotWriter
                val frameSource = argument as OperationErrorContext
                // The trace starts at the writer's current group, and its last entry supplies the
                // group offset for the first frame.
                val list = slotTable.buildTrace(null, slotTable.currentGroup, null)
                val last = list.lastOrNull()
                val groupOffset = last?.groupOffset
                var frames = frameSource.buildStackTrace(groupOffset)
                // The first frame takes the offset of the last table entry. With groupOffset 12
                // and frames [a, b], the result is [ComposeStackTraceFrame(a.info, 12), b].
                if (groupOffset != null && frames.isNotEmpty()) {
                    val first = frames.first()
                    val rest = frames.drop(1)
                    frames = listOf(ComposeStackTraceFrame(first.sourceInfo, groupOffset)) + rest
                }
                // Table entries come first, then the adjusted frames.
                list + frames
            }
            8 -> {
                val listener = receiver as ConstraintListener
                val connectivityManager = argument as ConnectivityManager
                // Removal and the possible unregistration happen under the library's own lock, so
                // the map cannot change between the removal and the emptiness check.
                synchronized(NetworkCallbackRegistry.lock) {
                    val listeners = NetworkCallbackRegistry.listeners
                    listeners.remove(listener)
                    // When the last listener has gone, the shared callback is unregistered, and
                    // its cached capabilities and initialized flag are reset to null and false.
                    if (listeners.isEmpty()) {
                        Logger.get()
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback)
                        NetworkCallbackRegistry.lastCapabilities = null
                        NetworkCallbackRegistry.isAvailable = false
                    }
                }
                Unit
            }
            9 -> {
                val controller = receiver as BaseConstraintController<*>
                val callback = argument as androidx.work.impl.constraints.ConstraintListener<*>
                // The controller's tracker is a library private field reached by reflection.
                val tracker = privateField(controller, "tracker") as androidx.work.impl.constraints.trackers.ConstraintTracker<Any?>
                // Detaches the callback from the controller's constraint tracker, so it stops
                // receiving constraint state changes.
                tracker.removeListener(callback as androidx.work.impl.constraints.ConstraintListener<Any?>)
                Unit
            }
            10 ->
                with(receiver as String) {
                    // Builds an object-kind descriptor named by the receiver with no type
                    // parameters. The object serializer's own builder lambda fills it in.
                    buildSerialDescriptor(this, StructureKind.OBJECT, *arrayOf<SerialDescriptor>(), builder = IndexedBuilderAction(argument as TypeAdapter, 10))
                }
            11 -> {
                val descriptor = receiver as SerialDescriptor
                val format = argument as Json
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only when the format decodes enums case-insensitively and
                // the descriptor is an enum. Every other descriptor keeps names as written.
                val lowercase = format.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = descriptor.namingStrategy(format)
                val count = descriptor.elementsCount
                // Maps each accepted name of each element to that element's index, through the
                // library's putOrThrow.
                for (index in 0 until count) {
                    val annotations = descriptor.getElementAnnotations(index)
                    val nameAnnotations = ArrayList<JsonNames>()
                    for (annotation in annotations) {
                        if (annotation is JsonNames) {
                            nameAnnotations.add(annotation)
                        }
                    }
                    // Alternative names are used only when there is exactly one JsonNames
                    // annotation. With none or several, they are ignored.
                    val alternativeNames = if (nameAnnotations.size == 1) nameAnnotations[0] else null
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercase) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                putName(map, descriptor, key, index)
                            }
                        }
                    }
                    // An element's own name is added to the map in lowercase mode, or as renamed by
                    // the naming strategy when one is configured.
                    val lowercaseName = if (lowercase) descriptor.getElementName(index).lowercase(Locale.ROOT) else strategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    if (lowercaseName != null) {
                        putName(map, descriptor, lowercaseName, index)
                    }
                }
                // An empty result is returned as the shared empty map rather than the new
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val workManager = receiver as WorkManagerImpl
                val id = argument as UUID
                val workDatabase = workManager.workDatabase
                // The cancel runs inside one database transaction. An exception before
                // setTransactionSuccessful leaves the transaction unmarked, so endTransaction
                // rolls it back, and the exception propagates.
                workDatabase.beginTransaction()
                try {
                    val idString = id.toString()
                    // CancelWorkRunnable's cancel is a library private member reached by reflection.
                    privateMethod(Class.forName("androidx.work.impl.utils.CancelWorkRunnable"), "cancel", 2).invoke(null, workManager, idString)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Rescheduling runs only after the transaction has committed, because an exception
                // above skips this line.
                Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
        }
}

// Reads a library private field (declared on the object's class or a superclass) by reflection.
private fun privateField(owner: Any, name: String): Any? {
    // Walks from the runtime class up through its superclasses, so the nearest declaring class
    // wins when a name repeats. Throws NoSuchFieldException when no class declares the name.
    var type: Class<*>? = owner.javaClass
    while (type != null) {
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) {
            field.isAccessible = true
            return field.get(owner)
        }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

// Finds a library private method by name and parameter count, made accessible for reflection.
private fun privateMethod(type: Class<*>, name: String, parameterCount: Int): java.lang.reflect.Method =
    type.declaredMethods.first { it.name == name && it.parameterCount == parameterCount }.also { it.isAccessible = true }

// ComposerImpl.sourceMarkersEnabled is a library private field reached by reflection.
private fun ComposerImpl.sourceMarkersEnabled(): Boolean = privateField(this, "sourceMarkersEnabled") as Boolean

// The JSON names map's putOrThrow is a library private member reached by reflection.
private fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    // Passes the map, descriptor, name and index to the library function, which adds the entry to
    // the map.
    privateMethod(Class.forName("kotlinx.serialization.json.internal.JsonNamesMapKt"), "buildDeserializationNamesMap\$putOrThrow", 4)
        .invoke(null, map, descriptor, name, index)
}

// The listener key of WorkManager's shared network callback.
private typealias ConstraintListener = (ConstraintsState) -> Unit

// WorkManager's shared network callback is a library private object; its members are reached by reflection.
private object NetworkCallbackRegistry {
    /**
     * Loaded once when the object is first used. Every property below looks up its member again on
     * each access.
     */
    private val type = Class.forName("androidx.work.impl.constraints.SharedNetworkCallback")

    // The library private object instance, reached by reflection.
    val networkCallback: ConnectivityManager.NetworkCallback
        get() = type.getDeclaredField("INSTANCE").also { it.isAccessible = true }.get(null) as ConnectivityManager.NetworkCallback

    // The library private lock guarding the listener map, reached by reflection.
    val lock: Any
        get() = privateField(networkCallback, "requestsLock")!!

    // The library private listener map, reached by reflection.
    @Suppress("UNCHECKED_CAST")
    val listeners: MutableMap<ConstraintListener, android.net.NetworkRequest>
        get() = privateField(networkCallback, "requests") as MutableMap<ConstraintListener, android.net.NetworkRequest>

    // The library's cached capabilities, set through its setter on the private object by reflection.
    var lastCapabilities: android.net.NetworkCapabilities?
        get() = privateMethod(type, "getCachedCapabilities", 0).invoke(networkCallback) as android.net.NetworkCapabilities?
        set(value) {
            privateMethod(type, "setCachedCapabilities", 1).invoke(networkCallback, value)
        }

    // The library's capabilities-initialized flag, set through its setter on the private object by reflection.
    var isAvailable: Boolean
        get() = privateMethod(type, "getCapabilitiesInitialized", 0).invoke(networkCallback) as Boolean
        set(value) {
            privateMethod(type, "setCapabilitiesInitialized", 1).invoke(networkCallback, value)
        }
}

// The lazy descriptors of kinds 6 and 10 are SealedClassSerializer's and ObjectSerializer's.
private typealias TypeSerializer = SealedClassSerializer<*>
private typealias TypeAdapter = ObjectSerializer<*>

// The builder bodies (id = merged-lambda id of the shrunk build) are library private lambda members reached by reflection.
private fun SerializerBuilderAction(serializer: TypeSerializer, id: Int): ClassSerialDescriptorBuilder.() -> Unit =
    { privateMethod(SealedClassSerializer::class.java, "descriptor_delegate\$lambda\$3\$lambda\$2", 2).invoke(null, serializer, this) }

/**
 * Each time the descriptor is built, the returned lambda calls the library static with the
 * serializer and the builder it runs on.
 */
private fun IndexedBuilderAction(serializer: TypeAdapter, id: Int): ClassSerialDescriptorBuilder.() -> Unit =
    { privateMethod(ObjectSerializer::class.java, "descriptor_delegate\$lambda\$1\$lambda\$0", 2).invoke(null, serializer, this) }
