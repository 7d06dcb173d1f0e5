/*
 * Helpers that share no state: JSON token naming, key-value array splicing, reveal animation,
 * view-tree owner lookup, Room transaction dispatch, game icons, network and emulator checks,
 * toolbar text, packed Long offsets, RxJava terminal-event guards and a database header read. The
 * file-wide suppression lets the code call internal library members such as CharMappings and
 * readPolymorphicJson. Packed Longs keep x or a tag in the upper 32 bits and y or a value in the
 * lower 32. runDatabaseOperation blocks on runTransactionBlock, which asks getTransactionContext
 * where to run. The Observer helpers must share one counter and one AtomicThrowable per observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pointer

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import app.binding.ToolbarWithTitleAccountBalanceBinding
import app.binding.ToolbarWithTitleBinding
import app.games.GameLookup
import screen.ScreenCode
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.room.RoomDatabase as h0_2
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.circularreveal.CircularRevealWidget
import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.CharMappings
import kotlinx.serialization.json.internal.readPolymorphicJson
import androidx.room.TransactionElement as l0_2

/** Returns a readable description of a JSON token code. */
fun describeToken(b: Byte): String = when {
    // Any other code, including 0 and 3, falls through to "valid token", so the 0 that lookupByte
    // returns for '~' and above reads as valid.
    b == 1.toByte() -> "quotation mark '\"'"
    b == 127.toByte() -> "invalid token"
    b == 2.toByte() -> "string escape sequence '\\'"
    b == 4.toByte() -> "comma ','"
    b == 5.toByte() -> "colon ':'"
    b == 6.toByte() -> "start of the object '{'"
    b == 7.toByte() -> "end of the object '}'"
    b == 8.toByte() -> "start of the array '['"
    b == 9.toByte() -> "end of the array ']'"
    b == 10.toByte() -> "end of the input"
    else -> "valid token"
}

/** Returns a copy of [os] with [key] and [value] inserted at index [i]. */
fun insertPair(os: Array<Any?>, i: Int, key: Any?, value: Any?): Array<Any?> = arrayOfNulls<Any?>(os.size + 2).apply {
    // i must be in 0..os.size or copyInto throws; [a, b, c, d] with i = 2 becomes [a, b, key,
    // value, c, d].
    os.copyInto(this, 0, 0, i)
    os.copyInto(this, i + 2, i, os.size)
    this[i] = key
    this[i + 1] = value
}

/** Returns a copy of [os] without the two entries starting at index [i]. */
fun removePair(i: Int, os: Array<Any?>): Array<Any?> = arrayOfNulls<Any?>(os.size - 2).apply {
    // [a, b, c, d, e, f] with i = 2 becomes [a, b, e, f]; i + 2 must not exceed os.size.
    os.copyInto(this, 0, 0, i)
    os.copyInto(this, i, i + 2, os.size)
}

/** Returns a copy of [os] without the entry at index [i]. */
fun removeAt(i: Int, os: Array<Any?>): Array<Any?> = arrayOfNulls<Any?>(os.size - 1).apply {
    os.copyInto(this, 0, 0, i)
    os.copyInto(this, i, i + 1, os.size)
}

fun lookupByte(c: Char): Byte {
    return if (c < '~') CharMappings.CHAR_TO_TOKEN[c.code] else 0
}

/**
 * Plays two animators together: one drives the widget's CIRCULAR_REVEAL property to the end
 * RevealInfo, and the other is the framework reveal growing from the widget's current radius to
 * endRadius.
 */
fun createRevealAnimator(view: CircularRevealWidget, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
    val revealAnimator = ObjectAnimator.ofObject(view, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, CircularRevealWidget.RevealInfo(centerX, centerY, endRadius))

    // A null current RevealInfo throws IllegalStateException here, after the property animator has
    // already been built.
    val viewRevealInfo = view.revealInfo ?: error(
        "Caller must set a non-null RevealInfo before calling this.")

    // view must also be a View or the cast throws; the centre coordinates are truncated, so 10.9f
    // becomes 10.
    val revealAnimator2 = ViewAnimationUtils.createCircularReveal(view as View, centerX.toInt(), centerY.toInt(),
        viewRevealInfo.radius, endRadius)
    val animatorSet = AnimatorSet()
    animatorSet.playTogether(revealAnimator, revealAnimator2)
    return animatorSet
}

/**
 * Storing null under this tag makes findSavedStateRegistryOwner skip this view and keep climbing.
 */
fun View.setSavedStateRegistryOwner(savedStateRegistryOwner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner)
}

/**
 * Walks from this view up through getParentOrViewTreeDisjointParent and returns the first owner
 * stored by setSavedStateRegistryOwner, or null once a parent is absent or is not a View.
 */
fun View.findSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    var currentView: View? = this
    do {
        val savedStateRegistryOwner = currentView!!.getTag(R.id.view_tree_saved_state_registry_owner)
            as? SavedStateRegistryOwner
        if (savedStateRegistryOwner != null) {
            return savedStateRegistryOwner
        }
        val parent = currentView.getParentOrViewTreeDisjointParent()
        currentView = parent as? View
        if (currentView == null) {
            return null
        }
    } while (true)
}

suspend fun getTransactionContext(db: h0_2, containsSuspendingFunction: Boolean): CoroutineContext {
    // A transaction element is looked for only when db.inCompatibilityMode() is true. Without one,
    // containsSuspendingFunction chooses db.transactionContext over the coroutine scope's context.
    if (db.inCompatibilityMode()) {
        val transactionElement = coroutineContext[l0_2.Key]
        if (transactionElement != null) {
            // Adding the element's dispatcher last replaces the scope's dispatcher, so the work
            // runs where the enclosing transaction runs.
            val transactionCoroutine = db.getCoroutineScope().coroutineContext + transactionElement.transactionDispatcher
            if (transactionCoroutine != null) {
                return transactionCoroutine
            }
        }
        if (containsSuspendingFunction) return db.transactionContext
        return db.getCoroutineScope().coroutineContext
    }
    // Outside compatibility mode the flag is ignored.
    return db.getCoroutineScope().coroutineContext
}

@DrawableRes
fun getGameIcon(gameName: String): Int {
    val type = GameLookup.findByName(gameName).type
    // The name matches only seed icon: any type from 0 to 24 overwrites it below, so a name match
    // survives only for other types, and 0 comes back when nothing matches.
    var icon = 0
    if (gameName.equals("Choice Pana SP Dp".lowercase(Locale.ROOT), ignoreCase = true)) {
        icon = R.drawable.ic_game_choice_pana_sp_dp
    }
    // Case is ignored, so "JODI" also matches; with type 30 it keeps ic_game_jodi_jack_pot, while
    // type 5 replaces it with ic_game_single_pana.
    if (gameName.equals("Jodi".lowercase(), ignoreCase = true)) {
        icon = R.drawable.ic_game_jodi_jack_pot
    }
    if (gameName.equals("Jackpot".lowercase(), ignoreCase = true)) {
        icon = R.drawable.ic_game_jodi_jack_pot
    }
    if (gameName.equals("Half Sangam Digits".lowercase(), ignoreCase = true)) {
        icon = R.drawable.ic_game_half_sangam_b
    }
    if (gameName.equals("Full Sangam Digits".lowercase(), ignoreCase = true)) {
        icon = R.drawable.ic_game_full_sangam
    }

    when (type) {
        0 -> {
            icon = R.drawable.ic_game_sp_dp_tp
        }

        1 -> {
            icon = R.drawable.ic_game_single_digit
        }

        2 -> {
            icon = R.drawable.ic_game_single_digit_bulk
        }

        3 -> {
            icon = R.drawable.ic_game_jodi_jack_pot
        }

        4 -> {
            icon = R.drawable.ic_game_jodi_digit_bulk
        }

        5 -> {
            icon = R.drawable.ic_game_single_pana
        }

        6 -> {
            icon = R.drawable.ic_game_double_pana
        }

        7 -> {
            icon = R.drawable.ic_game_triple_pana
        }

        8 -> {
            icon = R.drawable.ic_game_single_pana_bulk
        }

        9 -> {
            icon = R.drawable.ic_game_double_pana_bulk
        }

        10 -> {
            icon = R.drawable.ic_game_triple_pana_bulk
        }

        11 -> {
            icon = R.drawable.ic_game_two_digit_panel
        }

        12 -> {
            icon = R.drawable.ic_game_sp_motor
        }

        13 -> {
            icon = R.drawable.ic_game_dp_motor
        }

        14 -> {
            icon = R.drawable.ic_game_red_bracket
        }

        15 -> {
            icon = R.drawable.ic_game_odd_even

        }

        16 -> {
            icon = R.drawable.ic_game_group_jack_pot
        }

        17 -> {
            icon = R.drawable.ic_game_digit_base_jack_pot
        }

        18 -> {
            icon = R.drawable.ic_game_sp_dp_tp
        }

        19 -> {
            icon = R.drawable.ic_game_choice_pana_sp_dp
        }

        20 -> {
            icon = R.drawable.ic_game_panal_group
        }
        21 -> {
            icon = R.drawable.ic_game_half_sangam_a
        }
        22 -> {
            icon = R.drawable.ic_game_half_sangam_b
        }
        23 -> {
            icon = R.drawable.ic_game_full_sangam
        }
        24 -> {
            icon = R.drawable.ic_game_all_in_one
        }


    }

    return icon
}

fun getNetworkType(activity: Activity): String {
    val connectivityManager =
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // A missing network and missing capabilities both give "No Connection".
    val network = connectivityManager.activeNetwork ?: return "No Connection"
    val networkCapabilities =
        connectivityManager.getNetworkCapabilities(network) ?: return "No Connection"

    // Order matters: a network reporting both Wi-Fi and cellular is "WiFi", and one with none of
    // the three transports is "Unknown".
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
        else -> "Unknown"
    }
}

 fun setToolbarTitle(
    activity: AppCompatActivity,
    toolbarBinding: ToolbarWithTitleBinding,
    screenCode: ScreenCode,
    vararg args: Any
) {
    // getText builds the title from activity and args; the subtitle is hidden so that only the
    // title shows.
    toolbarBinding.tvTitle.text = screenCode.getText(activity, *args)
    toolbarBinding.tvSubTitle.visibility = View.GONE
}

fun BaseActivity.setToolbarText(
    toolbarBinding: ToolbarWithTitleAccountBalanceBinding,
    screenCode: ScreenCode,
    vararg args: Any
) {
    toolbarBinding.title.text = screenCode.getText(this, *args)
    toolbarBinding.subTitle.visibility = View.GONE
}

fun BaseActivity.setToolbarTitleText(
    toolbarBinding: ToolbarWithTitleBinding,
    title: String,
    balModel: String?,
    vararg args: Any
) {


    toolbarBinding.tvTitle.text =title
    toolbarBinding.tvSubTitle.visibility = View.GONE
    // TextView marquee scrolling only runs while the view is selected, so this lets a long title
    // scroll where the layout enables marquee.
    toolbarBinding.tvTitle.setSelected(true);
}


fun isEmulator(): Boolean{
    try {
        // A single prefix or substring hit gives true; an exception while reading the Build fields
        // gives false.
        @Suppress("DEPRECATION") return (android.os.Build.BRAND.startsWith("generic")
                || android.os.Build.DEVICE.startsWith("generic")
                || android.os.Build.FINGERPRINT.startsWith("generic")
                || android.os.Build.FINGERPRINT.startsWith("unknown")
                || android.os.Build.HARDWARE.contains("goldfish")
                || android.os.Build.HARDWARE.contains("ranchu")
                || android.os.Build.MODEL.contains("google_sdk")
                || android.os.Build.MODEL.contains("Emulator")
                || android.os.Build.MODEL.contains("Android SDK built for x86")
                || android.os.Build.MANUFACTURER.contains("Genymotion")
                || android.os.Build.PRODUCT.contains("sdk_google")
                || android.os.Build.PRODUCT.contains("google_sdk")
                || android.os.Build.PRODUCT.contains("sdk")
                || android.os.Build.PRODUCT.contains("sdk_x86")
                || android.os.Build.PRODUCT.contains("vbox86p")
                || android.os.Build.PRODUCT.contains("emulator")
                || android.os.Build.PRODUCT.contains("simulator"))
    } catch (exception: Exception) {

    }
    return false
}

fun packIntBits(int: Int): Long {
    // 4294967296L is 1 shl 32, so the upper half holds 1: packIntBits(3) gives 0x1_40400000,
    // because 3f has the raw bits 0x40400000.
    return pack(4294967296L, int.toFloat())
}

/** Combines [type] with the raw bits of [value] placed in the lower 32 bits. */
fun pack(type: Long, value: Float): Long {
    // The mask blocks sign extension: -1f has raw bits 0xBF800000, which toLong widens to
    // 0xFFFFFFFFBF800000 and which would overwrite the upper half of type; the lower 32 bits of
    // type should be zero or they merge with value.
    return type or (value.toRawBits().toLong() and 0xffffffffL)
}

/** Rounds both packed float halves of [offset] and packs them again as ints. */
fun roundOffset(offset: Long): Long {
    // x = 1.6f and y = -2.4f round to 2 and -2, packed as 0x2_FFFFFFFE because -2 masks to
    // 0xFFFFFFFE.
    val x = Math.round(Float.fromBits((offset shr 32).toInt()))
    val y = Math.round(Float.fromBits((offset and 0xffffffffL).toInt()))
    return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

fun extractBits(flag: Int, shift: Int): Int {
    // Returns five bits, from 0 to 31: flag 0x1A0 with shift 5 gives 13.
    return (flag shr shift) and 0x1F
}


fun withOffsetMotionEvent(
    event: PointerEvent,
    offset: Long,
    block: (MotionEvent) -> Unit,
    cancel: Boolean
) {
    // Rejects a PointerEvent without a platform MotionEvent before anything is changed.
    val motionEvent = (event.motionEvent
        ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent."))

    val prevAction = motionEvent.action
    if (cancel) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    // Subtracting the packed offset makes block see coordinates relative to it: a touch at (110,
    // 50) with offset (100, 20) reads as (10, 30).
    val offsetX = Float.fromBits((offset shr 32).toInt())
    val offsetY = Float.fromBits((offset and 0xffffffffL).toInt())
    motionEvent.offsetLocation(-offsetX, -offsetY)

    block.invoke(motionEvent)

    // Restore the motion event to its original state
    motionEvent.offsetLocation(offsetX, offsetY)
    // The shift and the action are undone in place because the same MotionEvent object stays with
    // the caller's PointerEvent.
    motionEvent.action = prevAction
}

fun completeOnce(postItem: Observer<*>, counter: AtomicInteger, c: AtomicThrowable) {
    // If emitNextOnce holds the counter, getAndIncrement returns non-zero and that emitter sends
    // the terminal event instead; terminate yields any collected error, and otherwise onComplete
    // is sent.
    if (counter.getAndIncrement() == 0) {
        val e = c.terminate()
        if (e != null) {
            postItem.onError(e)
        } else {
            postItem.onComplete()
        }
    }
}

fun errorOnce(postItem: Observer<*>, e: Throwable, counter: AtomicInteger, c: AtomicThrowable) {
    // When c.addThrowable rejects e, e goes to RxJavaPlugins.onError instead of postItem.
    if (c.addThrowable(e)) {
        // Only the caller that moves counter off 0 sends onError; during an onNext, the emitter
        // sends it afterwards.
        if (counter.getAndIncrement() == 0) {
            postItem.onError(c.terminate())
        }
    } else {
        io.reactivex.plugins.RxJavaPlugins.onError(e)
    }
}

fun <T : Any> emitNextOnce(postItem: Observer<in T>, item: T, counter: AtomicInteger, c: AtomicThrowable) {
    // The plain read skips the compareAndSet once the stream has ended or is busy; only the caller
    // that moves counter from 0 to 1 emits, and others drop item.
    if (counter.get() == 0 && counter.compareAndSet(0, 1)) {
        postItem.onNext(item)
        // Non-zero means a terminal call arrived during onNext: completeOnce lifted counter to 2,
        // this decrement leaves 1, and so this thread finishes the stream; counter never returns
        // to 0, which blocks later items.
        if (counter.decrementAndGet() != 0) {
            val e = c.terminate()
            if (e != null) {
                postItem.onError(e)
            } else {
                postItem.onComplete()
            }
        }
    }
}

fun <R> runDatabaseOperation(
    db: h0_2,
    refCount: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> R
): R {

    db.assertNotMainThread()
    // The call fails when db.inCompatibilityMode() is true, db.inTransaction() is false and
    // db.suspendingTransactionId holds a value.
    if (db.inCompatibilityMode() && !db.inTransaction() && db.suspendingTransactionId.get() != null) {
        error(
            "Cannot access database on a different coroutine context inherited from a " +
                    "suspending transaction."
        )
    }

    // runBlocking holds the calling thread until runTransactionBlock returns the result of block
    // or throws.
    return runBlocking {
        runTransactionBlock(db, refCount, inTransaction, block)
    }

}


suspend fun <R> runTransactionBlock(
    db: h0_2,
    refCount: Boolean,
    inTransaction: Boolean,
    block: (Any?) -> R
): R {
    // When compatibility mode, open and in-transaction are all true, the block runs in the current
    // context with no switch.
    return if (db.inCompatibilityMode() && db.isOpenInternal && db.inTransaction()) {
        db.useConnection(refCount) { connection ->
            block(connection)
        }
    } else {
        // inTransaction becomes containsSuspendingFunction, so in compatibility mode without an
        // enclosing transaction, true picks db.transactionContext.
        val transactionContext = getTransactionContext(db, inTransaction)
        withContext(transactionContext) {
            db.useConnection(refCount) { connection ->
                block(connection)
            }
        }
    }
}


/**
 * Reads the 4-byte value stored at offset 60 of the database file header.
 */
fun File.readDatabaseVersion(): Int {
    FileInputStream(this).channel.use {
        val buffer = ByteBuffer.allocate(4)
        // Requests a shared lock on bytes 60 to 63; a null result from tryLock does not stop the
        // read, and the lock is released when use closes the channel.
        it.tryLock(60L, 4L, true)
        it.position(60L)
        var read = it.read(buffer)
        // A file too short to hold bytes 60 to 63 lands here with fewer than 4 bytes read, or -1.
        if (read != 4) {
            throw IOException("Bad database header, unable to read 4 bytes at offset 60")
        }
        // rewind resets the position to 0 for getInt, which is big-endian by default, so the bytes
        // 00 00 00 05 give 5.
        buffer.rewind()
        return buffer.int // version is the 4 bytes at offset 60
    }
}

fun <T> Json.decodePolymorphic(
    discriminator: String,
    element: JsonObject,
    deserializer: DeserializationStrategy<T>,
): T {
    // discriminator names the JSON key that selects the concrete class used to decode element.
    return readPolymorphicJson(discriminator, element, deserializer)
}
