/*
 * Groups stateless helpers in a companion object for attachments and PDFs. They choose an
 * attachment's path, name and size a file, read media duration, and build or count the pages of a
 * PDF. createTempPdfFile supplies the output file that createPdfFromImages fills, and
 * countPdfPages reads a PDF back with the same library.
 */
package app.media2

import android.content.Context
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.widget.TextView
import com.tellevel.model.support.MessageSupportModelNew
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import viewbinding.AppLogger
import java.io.File
import java.io.FileOutputStream

class MediaFileUtils {

    companion object Helper {
        @JvmField
        val logTag: String = "tagMedia"

        /** Lets a one-line text scroll as a marquee: single line, marquee ellipsis and selected. */
        fun enableMarquee(view: TextView) {
            view.ellipsize = TextUtils.TruncateAt.MARQUEE
            view.isSingleLine = true
            view.isSelected = true
        }

        /**
         * Prefers the remote attachmentUrl. A null or empty URL falls back to attachmentLocalPath,
         * which may itself be null.
         */
        fun getAttachmentPath(message: MessageSupportModelNew): String? {
            return if (message.attachmentUrl.isNullOrEmpty()) message.attachmentLocalPath
            else message.attachmentUrl
        }

        /**
         * Example: "/sdcard/scan.jpg" gives "JPG" and "notes" gives "". A file that does not exist
         * also gives "", because getFileName returns "" for it.
         */
        fun getFileExtension(filePath: String): String {
            val fileName = getFileName(filePath)
            val ext = fileName.substringAfterLast(".", "")
            return if (ext.isNotEmpty()) ext.uppercase() else ""
        }

        fun getFileName(filePath: String): String {
            val file = File(filePath)
            return if (file.exists()) file.name else ""
        }

        /**
         * Units use 1024 and integer division, so values round down: 1536 bytes gives "1 KB" and
         * 5,000,000 gives "4 MB". A missing file reads as "0 bytes".
         */
        fun formatFileSize(filePath: String): String {
            val file = File(filePath)
            val sizeInBytes = if (file.exists()) file.length() else 0L

            return when {
                sizeInBytes < 1024 -> "$sizeInBytes bytes"
                sizeInBytes < 1024 * 1024 -> "${sizeInBytes / 1024} KB"
                sizeInBytes < 1024 * 1024 * 1024 -> "${sizeInBytes / (1024 * 1024)} MB"
                else -> "${sizeInBytes / (1024 * 1024 * 1024)} GB"
            }
        }

        fun getMediaDurationSeconds(type: Int, filePath: String): String {
            return when (type) {
                // Only types 3 and 5 are probed; any other type returns "" without touching the
                // file.
                3, 5 -> {
                    val retriever = MediaMetadataRetriever()
                    var duration: Long = 0
                    try {
                        retriever.setDataSource(filePath)
                        // A missing or non-numeric duration leaves 0, and so does any failure in
                        // setDataSource.
                        duration =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLongOrNull() ?: 0
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // release runs on both success and failure, so the retriever's native
                        // resources are freed.
                        retriever.release()
                    }
                    // Milliseconds are truncated to whole seconds; for example, 90500 gives "90".
                    return "${duration / 1000}" // in seconds
                }

                else -> ""
            }
        }

        /** An empty PDF file in the app's cache directory, to be filled by createPdfFromImages. */
        fun createTempPdfFile(context: Context): File =
            File.createTempFile("KYC_", ".pdf", context.cacheDir)

        /**
         * Writes one page per image (an empty path is skipped) into outputPath, each page the size
         * of its image, and passes the finished file to callback.
         */
        fun createPdfFromImages(firstPath: String, secondPath: String, outputPath: String, callback: (Any) -> Unit) {
            // Written with the PDF library the app reads PDFs with (pure Java, no native graphics).
            val document = Document(Rectangle(0f, 0f), 0f, 0f, 0f, 0f)
            // use closes the stream even if an image fails to load, but the exception still
            // propagates and the callback is skipped.
            FileOutputStream(outputPath).use { out ->
                PdfWriter.getInstance(document, out)
                for (path in listOf(firstPath, secondPath)) {
                    if (path.isEmpty()) continue
                    val image = Image.getInstance(path)
                    // setPageSize applies to the next page, so it is set before open or newPage.
                    // With zero margins and position (0, 0), each page is exactly the size of its
                    // image and the image fills it.
                    document.setPageSize(Rectangle(image.width, image.height))
                    // The first image opens the document, and later images start a new page.
                    if (document.isOpen) document.newPage() else document.open()
                    image.setAbsolutePosition(0f, 0f)
                    document.add(image)
                }
                document.close()
            }
            AppLogger.log(logTag, "pdfCreated $outputPath")
            // The callback receives a File for outputPath, typed as Any.
            callback(File(outputPath))
        }

        fun countPdfPages(destination: String): Int {
            // Only the extension is checked, case-insensitively, so "a.PDF" counts and a PDF
            // without the suffix returns 0.
            val isDocumentPdf = destination.endsWith(".pdf", true)
            AppLogger.log(logTag, "DocumentIsPDF $isDocumentPdf")
            // PdfReader parses the file at its absolute path to report the page count.
            val pageNumber =
                if (isDocumentPdf) PdfReader(File(destination).absolutePath).numberOfPages else 0
            AppLogger.log(logTag, "pageCount $pageNumber")
            return pageNumber
        }
    }
}
