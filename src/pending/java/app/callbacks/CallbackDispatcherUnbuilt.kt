/*
 * Posts a batch of log events to a server and turns each outcome into an HttpResponse holding a
 * status code, an optional redirect URL and a wait time for the next request. The four database
 * branches below each wrap their work in one transaction: they mark it successful only after every
 * step succeeds, and they end it in a finally block. One of them clears the dropped-event counts
 * and stamps the metrics upload time. Another reads those counts into a metrics snapshot, and
 * another deletes expired events after recording them as dropped. The default branch schedules
 * every transport context that still has events, and the last branch copies changed window insets
 * onto each registered target.
 */
package app.callbacks

import insetsync.InsetsTarget
import insetsync.InsetsTracker
import metrics.DropReason
import metrics.MetricsSnapshot
import metrics.MetricsSnapshotBuilder
import persistence.EventCleaner
import persistence.EventStore
import persistence.HealthMetricsStore
import report.BatchedLogRequest
import report.LogResponseParser
import routing.TransportTarget
import scheduling.MetricsUploadTask
import scheduling.PendingWorkTask
import transport.HttpResponse
import transport.TransportBackend
import transportrequest.HttpRequest
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.core.graphics.Insets as InsetValues
import androidx.core.view.WindowInsetsCompat as WindowInsetsImpl
import androidx.core.view.WindowInsetsCompat as WindowInsetsState
import com.google.firebase.encoders.EncodingException
import viewbinding.ViewFinder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Library-copy branches of CallbackDispatcher that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Package-private library members: datatransport CctTransportBackend (readTimeout, dataEncoder) and its nested
// HttpRequest/HttpResponse; the method overrode an unidentified shrunk supertype (material.internal.x_2 or ui.platform.j_2).
private class SendRequestCopy(val target: Any) :
    com.google.android.material.internal.x_2,
    androidx.compose.ui.platform.j_2,
    Any() {
    /**
     * The body is written gzip-compressed before the status is read, so write failures and HTTP
     * statuses map separately. A failed connection or unknown host gives 500, and an encoding or
     * other IO failure gives 400. A 301, 302 or 307 returns the Location URL. Any other non-200
     * code comes back alone, and only a 200 carries the wait time parsed from the body. Every case
     * except the 200 returns a wait of 0.
     */
    @Throws(IOException::class)
    override fun sendRequest(request: HttpRequest): HttpResponse {
        val callback = target as TransportBackend
        val url = request.url as URL
        if (Log.isLoggable(ViewFinder.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url)
        }
        // Redirects are not followed, so a 3xx status reaches the redirect check below and is
        // returned to the caller. The timeouts are in milliseconds, so the connect timeout is 30
        // seconds.
        val connection = (url.openConnection() as HttpURLConnection).apply {
            connectTimeout = 30000
            readTimeout = callback.readTimeout
            doOutput = true
            instanceFollowRedirects = false
            requestMethod = "POST"
            setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
            setRequestProperty("Content-Encoding", "gzip")
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Accept-Encoding", "gzip")
            // The API key header is sent only when the request has a key.
            val apiKey = request.apiKey as String?
            if (apiKey != null) setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the GZIPOutputStream first, which writes the gzip
            // trailer, and only then close the connection's output stream.
            connection.outputStream.use { output ->
                GZIPOutputStream(output).use { gzipStream ->
                    callback.dataEncoder.encode(
                        request.body as BatchedLogRequest,
                        BufferedWriter(OutputStreamWriter(gzipStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            ViewFinder.getTag("CctTransportBackend")
            // These two exceptions are subclasses of IOException, so they are caught before it. An
            // unreachable host is therefore reported as 500 and not as 400.
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            ViewFinder.getTag("CctTransportBackend")
            // A body that cannot be encoded is treated as a bad request, 400, just like other IO
            // failures during the write.
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            ViewFinder.getTag("CctTransportBackend")
            return HttpResponse(400, null, 0L)
        }

        // Reading the status code waits for the server's reply after the body has been sent.
        val responseCode = connection.responseCode
        if (Log.isLoggable(ViewFinder.getTag("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode)
        }
        ViewFinder.log(
            "CctTransportBackend",
            "Content-Type: %s",
            connection.getHeaderField("Content-Type")
        )
        ViewFinder.log(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // For example, a 302 with a Location header returns HttpResponse(302, that URL, 0).
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            val nextUrl = connection.getHeaderField("Location")
            return HttpResponse(responseCode, URL(nextUrl), 0L)
        }
        // For example, a 503 returns HttpResponse(503, null, 0), and the body is not read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return HttpResponse(responseCode, null, 0L)
        }
        // The outer use closes the raw stream, and the inner use closes the gzip wrapper when one
        // is applied.
        return connection.inputStream.use { inputStream ->
            @Suppress("NAME_SHADOWING")
            var inputStream: InputStream = inputStream
            // The response is decompressed only when Content-Encoding is exactly "gzip". Any other
            // value, or no header, is read as plain text.
            if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                inputStream = GZIPInputStream(inputStream)
            }
            inputStream.use { stream ->
                val response = LogResponseParser.parse(BufferedReader(InputStreamReader(stream)))
                // The status code here is 200, and the wait time comes from the parsed body.
                HttpResponse(
                    responseCode,
                    null,
                    response.nextRequestWaitMillis
                )
            }
        }
    }
}

// Package-private library members: datatransport SQLiteEventStore.getDb() and its private clock.
private fun kind20Branch(target: Any?, kind: Int): Any? {
        // Deleting every dropped-event row and stamping last_metrics_upload_ms happen in one
        // transaction, so both take effect or neither does.
        when (kind) {
            20 -> {
                val callback = target as MetricsUploadTask
                val listener = callback.eventStore as EventStore
                val db: SQLiteDatabase = listener.getDatabase()
                db.beginTransaction()
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current wall-clock time in milliseconds is concatenated into the SQL as
                    // a number.
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + listener.wallClock.getTime()
                    ).execute()
                    // If this line is not reached, endTransaction rolls back both statements.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }
        }
}

// Package-private library members: datatransport SQLiteEventStore.getDb()/tryWithCursor(); cursor lambda crashlytics a_2 unidentified.
private fun kind21Branch(target: Any?, kind: Int): Any? {
        when (kind) {
            21 -> {
                val callback = target as HealthMetricsStore
                val listener = callback as EventStore
                // The builder starts with an empty source list, no time window, no global metrics
                // and an empty namespace. The builder and the map are handed to the cursor
                // callback together with the rows.
                val builder = MetricsSnapshotBuilder(0)
                builder.timeWindow = null
                builder.sourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.namespace = ""
                val userVisibleTaskName = HashMap<Any?, Any?>()
                val db = listener.getDatabase()
                db.beginTransaction()
                try {
                    val cursor = db.rawQuery(
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                        arrayOf<String>()
                    )
                    val result = EventStore.withCursor(
                        cursor,
                        com.google.firebase.crashlytics.internal.concurrency.a_2(listener, userVisibleTaskName, builder, 4)
                    ) as MetricsSnapshot
                    db.setTransactionSuccessful()
                    // The finally block still runs after this return, so the transaction ends
                    // after it has been marked successful.
                    return result
                } finally {
                    db.endTransaction()
                }
            }
        }
}

// Package-private library members: datatransport SQLiteEventStore.getDb(), its private clock and config.
private fun kind22Branch(target: Any?, kind: Int): Any? {
        when (kind) {
            22 -> {
                val callback = target as EventCleaner
                val listener = callback as EventStore
                // This is the cut-off time. For example, a clock of 1,000,000 ms and a cleanup age
                // of 600,000 ms give 400,000, and every event stamped before 400,000 expires.
                val currentTimeMs = listener.wallClock.getTime() - listener.config.eventCleanupAge
                val db: SQLiteDatabase = listener.getDatabase()
                db.beginTransaction()
                return try {
                    db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf<String>(currentTimeMs.toString())
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val backendName = cursor.getString(1)
                            // Each transport's expired events are recorded as dropped with
                            // MESSAGE_TOO_OLD before the delete. Because this happens inside the
                            // same transaction, the counts and the deletion commit together.
                            listener.recordDroppedEvent(
                                count,
                                DropReason.MESSAGE_TOO_OLD,
                                backendName
                            )
                        }
                    }
                    // db.delete returns the number of removed rows, and that count becomes the
                    // branch's result.
                    val result: Int = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf<String>(currentTimeMs.toString())
                    )
                    db.setTransactionSuccessful()
                    // This is the value of the try expression. It is returned only after the
                    // finally block has ended the transaction.
                    result
                } finally {
                    db.endTransaction()
                }
            }
        }
}

// Package-private library members: datatransport SQLiteEventStore.getDb()/tryWithCursor(); cursor lambda carousel n_2 unidentified.
private fun executeDefaultBranch(target: Any?, kind: Int): Any? {
        when (kind) {
            else -> {
                val callback = target as PendingWorkTask
                // The join with events and DISTINCT select each transport context that has at
                // least one event, listed once.
                val db = (callback.eventStore as EventStore).getDatabase()
                db.beginTransaction()
                val runnables: List<TransportTarget> = try {
                    @Suppress("UNCHECKED_CAST")
                    val contexts = EventStore.withCursor(
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>()
                        ),
                        com.google.android.material.carousel.n_2(24)
                    ) as List<TransportTarget>
                    db.setTransactionSuccessful()
                    contexts
                } finally {
                    db.endTransaction()
                }
                // Scheduling starts after endTransaction, so it runs outside the database
                // transaction.
                for (transportTarget in runnables) {
                    callback.scheduler.schedule(transportTarget, 1)
                }
                return null
            }
        }
}

// Unidentified library classes: insetsync.InsetsTracker / InsetsTarget (insets, stableInsets, targets, applyInsets).
private fun kind17Branch(target: Any?, kind: Int, view: View, insets: WindowInsetsState): WindowInsetsState {
        when (kind) {
            17 -> {
                val paddingListener = target as InsetsTracker
                val a: WindowInsetsImpl = insets
                // Each inset value is the per-side maximum of the two inset types. For example,
                // left sides of 0 and 24 give 24.
                val innerPadding =
                    InsetValues.max(a.getInsets(519), a.getInsets(64))
                val outerPadding =
                    InsetValues.max(a.getInsetsIgnoringVisibility(519), a.getInsetsIgnoringVisibility(64))
                // Targets are updated only when the visible or the stable insets differ from the
                // stored ones. A repeated identical dispatch changes nothing.
                if (!innerPadding.equals(paddingListener.insets) || !outerPadding.equals
                        (paddingListener.stableInsets)
                ) {
                    paddingListener.insets = innerPadding
                    paddingListener.stableInsets = outerPadding
                    // Targets are visited from the last index down to the first.
                    for (i in paddingListener.targets.size - 1 downTo 0) {
                        val provider = paddingListener.targets[i] as InsetsTarget
                        provider.insets = innerPadding
                        provider.stableInsets = outerPadding
                        provider.applyInsets()
                    }
                }
                // The incoming insets are returned as they came, not consumed.
                return insets
            }
        }
}
