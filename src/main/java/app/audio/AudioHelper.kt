package app.audio

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import callbacks.ChatCallbacks
import viewbinding.AppLogger
import java.io.File
import java.nio.ByteBuffer

/**
 * Voice notes of the support chat: a recording paused and resumed is kept as several segments
 * (MPEG-4 AAC), which are joined into one file before it is sent.
 */
class AudioHelper {

    companion object {
        const val TAG = "tagAudioMerge"
    }

    /**
     * Joins the audio of [files], in order, into [outputPath] on a worker thread, then reports
     * the path or the failure to [callback].
     */
    fun mergeAudioFiles(files: List<String>, outputPath: String, callback: ChatCallbacks) {
        val segments = ArrayList(files)
        Thread {
            try {
                merge(segments, outputPath)
                AppLogger.log(TAG, "Merged ${segments.size} segments into $outputPath")
                callback.onAudioMerged(outputPath)
            } catch (e: Exception) {
                e.printStackTrace()
                callback.onAudioMergeFailed(e.message ?: e.toString())
            }
        }.start()
    }

    private fun merge(files: List<String>, outputPath: String) {
        val segments = files.filter { File(it).length() > 0 }
        require(segments.isNotEmpty()) { "No recorded audio" }
        val muxer = MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        var track = -1
        var offsetUs = 0L
        val buffer = ByteBuffer.allocate(256 * 1024)
        val info = MediaCodec.BufferInfo()
        try {
            for (path in segments) {
                val extractor = MediaExtractor()
                try {
                    extractor.setDataSource(path)
                    val index = (0 until extractor.trackCount).firstOrNull {
                        extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
                    } ?: continue
                    val format = extractor.getTrackFormat(index)
                    extractor.selectTrack(index)
                    if (track < 0) {
                        track = muxer.addTrack(format)
                        muxer.start()
                    }
                    // One AAC frame is 1024 samples; the next segment starts one frame after the
                    // last sample of this one.
                    val sampleRate = if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) format.getInteger(MediaFormat.KEY_SAMPLE_RATE) else 44100
                    val frameUs = 1024L * 1_000_000L / sampleRate
                    var lastUs = 0L
                    while (true) {
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size < 0) break
                        lastUs = extractor.sampleTime
                        info.set(0, size, offsetUs + lastUs,
                            if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                        muxer.writeSampleData(track, buffer, info)
                        extractor.advance()
                    }
                    offsetUs += lastUs + frameUs
                } finally {
                    extractor.release()
                }
            }
            check(track >= 0) { "No audio track in the recording" }
        } finally {
            if (track >= 0) muxer.stop()
            muxer.release()
        }
    }
}
