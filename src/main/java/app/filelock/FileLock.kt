/*
 * Guards a named resource with two layers. The first is a ReentrantLock that every instance with
 * the same name shares through the companion map. The second is an exclusive OS lock on name.lck
 * in the lock directory, taken only when acquire is called with safe set. If the file lock fails,
 * only the thread lock is held, and release must still follow on the same thread.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * A file-based lock used to synchronize access to a file between multiple threads and/or processes.
 */
class FileLock(name: String, lockDir: File?, val shared: Boolean) {

    private val lockFile: File? = lockDir?.let { File(it, "$name.lck") }

    /**
     * Synchronizing on the map lets concurrent constructors with the same name end up with one
     * lock object.
     */
    private val threadLock: Lock = synchronized(locks) {
        locks.getOrPut(name) { ReentrantLock() }
    }

    private var channel: FileChannel? = null

    fun acquire(safe: Boolean) {
        threadLock.lock()

        if (safe) {
            try {
                if (lockFile == null) {
                    throw IOException("No lock directory was provided.")
                }
                lockFile.parentFile?.mkdirs()
                val fileChannel = FileOutputStream(lockFile).channel
                try {
                    fileChannel.lock()
                } catch (e: IOException) {
                    // The stream is closed so that a failed lock keeps no open descriptor.
                    fileChannel.close()
                    throw e
                }
                channel = fileChannel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // Ignore
        }
        threadLock.unlock()
    }

    companion object {
        private val locks = HashMap<String, Lock>()
    }
}
