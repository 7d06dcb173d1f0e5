package app.dispatch

import android.view.ContentInfo
import androidx.datastore.preferences.protobuf.f1_2
import androidx.datastore.preferences.protobuf.q_2
import androidx.datastore.preferences.protobuf.s0_2
import java.io.IOException
import java.util.Objects
import androidx.core.view.ContentInfoCompat as ContentInfoHolder

// Library-copy branches of DispatchAdapter that cannot compile against the served libraries; no app code
// creates these kinds. Kept here out of the build.

// Missing library member: the shrunk protobuf names q_2, f1_2, s0_2, d0_2 (datastore's protobuf output stream,
// schema and message types, package-private where they exist) and a q_2 field that would take this adapter.
private class Kind7WriterBranch(@JvmField val target: Any?, @JvmField val kind: Int) {
    /**
     * The output is checked for null before delegation, then linked back to this adapter through
     * a. Kind 7 is used for writeMessage.
     */
    constructor(output: q_2?) : this(output.also { androidx.datastore.preferences.protobuf.d0_2.a(it, "output") }, 7) {
        output!!.a = this
    }

    @Throws(IOException::class)
    public fun writeMessage(fieldNumber: Int, other: Any, schema: f1_2) {
        val output = this.target as q_2
        val message = other as s0_2
        // In the protobuf wire format, wire types 3 and 4 are the start-group and end-group tags.
        // The message body has to be written between them with the same field number.
        output.z(fieldNumber, 3)
        schema.h(message, output.a)
        output.z(fieldNumber, 4)
    }
}

// Missing library member: com.google.android.gms.common.internal.a_2.t() (shrunk name, not identified).
private class Kind16HolderBranch(@JvmField val target: Any?, @JvmField val kind: Int) {
    constructor(holder: ContentInfoHolder) : this(
        run {
            com.google.android.gms.common.internal.a_2.t()
            val info = holder.toContentInfo()
            // A holder without content info throws here, before the builder is made.
            Objects.requireNonNull(info)
            ContentInfo.Builder(info)
        },
        16
    )
}
