package app.session

import android.app.Activity
import android.net.ConnectivityManager
import androidx.compose.runtime.a3_2
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u2_2
import androidx.compose.runtime.z2
import androidx.compose.runtime.z_2
import builders.IndexedBuilderAction
import constraints.ConstraintListener
import controllers.ConstraintCallback
import controllers.ConstraintController
import frames.FrameSource
import java.util.Locale
import java.util.UUID
import json.AlternativeNames
import json.JsonFormat
import jsonnames.NameIndexing
import logs.LogHelper
import network.NetworkCallbackRegistry
import operations.WorkCanceller
import org.json.JSONArray
import org.json.JSONObject
import schema.ContextKind
import schema.EnumKind
import schema.OpenTypeKind
import schema.TypeDescriptor
import serialinternal.TypeAdapter
import serializers.SerializerBuilderAction
import serializers.TypeSerializer
import slotset.MutableHashSlotSet
import app.socket.SocketManager
import tracing.CompositionTraceSource
import tracing.SlotLocation
import tracing.TraceBuilder
import tracing.TraceFrame
import util.AppUtils
import work.SchedulerDispatch
import work.WorkCoordinator
import worklog.WorkLogger

/**
 * kind selects the branch, and receiver and argument are cast to that branch's types. A mismatched
 * pair throws ClassCastException on invoke(), and any kind outside 0..11 runs the work-cancel
 * branch.
 */
class DispatchingCallback(private val kind: Int, private val receiver: Any?, private val argument: Any?) :
    () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                with(receiver as SessionActivityTracker) {
                    // The dialog is dismissed before the redirect, while its activity is still
                    // alive.
                    dismissSessionDialog()
                    SessionActivityTracker.redirectToLogin(argument as Activity)
                }
                Unit
            }
            1 -> {
                with(receiver as p_2) {
                    val reference = argument as n1_2
                    r(reference.a, reference.g, reference.b)
                }
                Unit
            }
            2 ->
                with(receiver as MutableHashSlotSet) {
                    val target = argument as k0_2
                    // Visits every occupied slot of the set, eight metadata bytes per group.
                    val states = elements
                    val ranges = metadata
                    // Index of the last metadata word. It is negative for an empty array, and then
                    // nothing is visited.
                    val anyIndex = ranges.size - 2
                    if (anyIndex >= 0) {
                        var index = 0
                        while (true) {
                            var trailingOnes = ranges[index]
                            if ((trailingOnes.inv() shl 7 and trailingOnes and -9187201950435737472L) != -9187201950435737472L) {
                                // limit is 8 for every group except the last, which gets 7. With
                                // index 3 and anyIndex 3: (0).inv() is -1, ushr 31 gives 1, and 8
                                // - 1 = 7.
                                val limit = 8 - (index - anyIndex).inv().ushr(31)
                                for (slot in 0 until limit) {
                                    // A low byte below 128 marks an occupied slot. Its element
                                    // sits at index*8 + slot.
                                    if ((trailingOnes and 255L) < 128L) {
                                        (target as z_2).x(
                                            states[(index shl 3) + slot]
                                        )
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    trailingOnes = trailingOnes shr 8
                                }
                                // Only the last group has a limit other than 8, so this ends the
                                // scan.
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
                // The result is an empty list unless composer.B is set or the target is found.
                val source = receiver as CompositionTraceSource
                val target = argument
                val composer = source.composer
                val slotTable = composer.c
                var trace: Collection<Any?> = emptyList()
                if (composer.B) {
                    // Finds the group, or the slot within a group, that holds the target.
                    var location: SlotLocation? = null
                    val reader = slotTable.d()
                    try {
                        var group = 0
                        search@ while (group < slotTable.j) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // A group's node is checked before its slots, and the scan stops
                                // at the first match.
                                if (node === target || (node as? u2_2)?.a === target) {
                                    location = SlotLocation(group, null)
                                    break
                                }
                            }
                            val start = z2.c(reader.b, group)
                            val next = group + 1
                            // Slot count is the next group's data start (five ints per group,
                            // field 4) minus this group's start. The last group uses reader.e as
                            // its end.
                            val slotCount = (if (next < reader.c) reader.b[next * 5 + 4] else reader.e) - start
                            for (slot in 0 until slotCount) {
                                val data = reader.h(group, slot)
                                if (data === target || (data as? u2_2)?.a === target) {
                                    location = SlotLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed even if the search throws.
                        reader.c()
                    }
                    if (location != null) {
                        val group = location.group
                        val dataOffset = location.dataOffset
                        if (composer.B) {
                            val locationReader = slotTable.d()
                            try {
                                trace = TraceBuilder.fromReader(locationReader, group, dataOffset)
                            } finally {
                                locationReader.c()
                            }
                        }
                        // composer.t() is appended after the trace built from the slot table.
                        trace = trace + composer.t()
                    }
                }
                trace
            }
            4 ->
                with(receiver as String) {
                    val socket = SocketManager.socket
                    // With no socket the emit is skipped, but the success line is still logged.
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
                    AppUtils.buildDescriptor(this, OpenTypeKind, arrayOf<TypeDescriptor>(), SerializerBuilderAction(argument as TypeSerializer, 0))
                }
            7 -> {
                val slotTable = receiver as a3_2
                val frameSource = argument as FrameSource
                val list = TraceBuilder.fromTable(slotTable, null, slotTable.t, null)
                val last = list.lastOrNull()
                val groupOffset = last?.groupOffset
                var frames = frameSource.framesFor(groupOffset)
                // The first frame takes the offset of the last table entry. With groupOffset 12
                // and frames [a, b], the result is [TraceFrame(a.info, 12), b].
                if (groupOffset != null && frames.isNotEmpty()) {
                    val first = frames.first()
                    val rest = frames.drop(1)
                    frames = listOf(TraceFrame(first.info, groupOffset)) + rest
                }
                list + frames
            }
            8 -> {
                val listener = receiver as ConstraintListener
                val connectivityManager = argument as ConnectivityManager
                // The lock guards the listener set and the shared callback together. The callback
                // is unregistered only when the last listener leaves, and the cached network state
                // is reset so a later registration starts empty.
                synchronized(NetworkCallbackRegistry.lock) {
                    val listeners = NetworkCallbackRegistry.listeners
                    listeners.remove(listener)
                    if (listeners.isEmpty()) {
                        WorkLogger.get()
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback)
                        NetworkCallbackRegistry.lastCapabilities = null
                        NetworkCallbackRegistry.lastNetwork = null
                        NetworkCallbackRegistry.isAvailable = false
                    }
                }
                Unit
            }
            9 -> {
                val controller = receiver as ConstraintController
                val callback = argument as ConstraintCallback
                val tracker = controller.tracker
                synchronized(tracker.lock) {
                    // Tracking stops only if this call actually removed the callback and none
                    // remain. A repeated removal does not stop tracking twice.
                    if (tracker.listeners.remove(callback) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            10 ->
                with(receiver as String) {
                    AppUtils.buildDescriptor(this, ContextKind, arrayOf<TypeDescriptor>(), IndexedBuilderAction(argument as TypeAdapter, 10))
                }
            11 -> {
                val descriptor = receiver as TypeDescriptor
                val format = argument as JsonFormat
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only to enums with case-insensitive enums enabled.
                // Locale.ROOT keeps keys the same on every device locale.
                val lowercase = format.config.caseInsensitiveEnums && descriptor.kind == EnumKind
                NameIndexing.checkDescriptor(descriptor, format)
                val count = descriptor.elementCount
                for (index in 0 until count) {
                    val annotations = descriptor.annotationsAt(index)
                    val nameAnnotations = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            nameAnnotations.add(annotation)
                        }
                    }
                    // Alternative names are used only when there is exactly one AlternativeNames
                    // annotation. With none or several, they are ignored.
                    val alternativeNames = if (nameAnnotations.size == 1) nameAnnotations[0] else null
                    if (alternativeNames != null) {
                        val names = alternativeNames.names()
                        if (names != null) {
                            for (name in names) {
                                var key = name
                                if (lowercase) {
                                    key = key.lowercase(Locale.ROOT)
                                }
                                NameIndexing.putName(map, descriptor, key, index)
                            }
                        }
                    }
                    // An element's own name is added to the map only in lowercase mode.
                    val lowercaseName = if (lowercase) descriptor.nameAt(index).lowercase(Locale.ROOT) else null
                    if (lowercaseName != null) {
                        NameIndexing.putName(map, descriptor, lowercaseName, index)
                    }
                }
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            else -> {
                val workManager = receiver as WorkCoordinator
                val id = argument as UUID
                val workDatabase = workManager.workDatabase
                // If cancel throws, the transaction is not marked successful and schedulers are
                // not run.
                workDatabase.beginTransaction()
                try {
                    val idString = id.toString()
                    WorkCanceller.cancel(workManager, idString)
                    workDatabase.setTransactionSuccessful()
                } finally {
                    workDatabase.endTransaction()
                }
                // Schedulers run only after the transaction has ended.
                SchedulerDispatch.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
        }
}
