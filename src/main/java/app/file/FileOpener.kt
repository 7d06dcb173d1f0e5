package app.file

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens a document in another app: a local file through the app's FileProvider
 * ("<package>.provider"), a remote one by its URL.
 */
object FileOpener {

    @JvmStatic
    fun openFile(activity: Activity, file: File) {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(activity, intent)
    }

    /** A null or blank URL opens nothing. */
    @JvmStatic
    fun openUrl(activity: Activity, url: String?) {
        if (url.isNullOrBlank()) return
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
        }
    }
}
