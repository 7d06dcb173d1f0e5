package com.bumptech.glide

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import app.ui.click.ClickThrottleListener
import java.io.File

/**
 * The app's own view and file helpers, kept in the package their callers use (not a Glide
 * class).
 */
object ViewFileHelpers {

    /** Sets a click listener that drops clicks coming within 1000 ms of the last accepted one. */
    @JvmStatic
    fun setThrottledClickListener(view: View, action: (View) -> Any?) {
        view.setOnClickListener(ClickThrottleListener(1) { action(it) })
    }

    /** Shows the badge with the count when it is above 0, and hides it otherwise. */
    @JvmStatic
    fun showCountBadge(badge: View, countText: TextView, count: Int) {
        if (count > 0) {
            countText.text = count.toString()
            badge.visibility = View.VISIBLE
        } else {
            badge.visibility = View.GONE
        }
    }

    /**
     * Copies the content behind uri into the app cache dir, under its display name, and returns
     * the path of the copy.
     */
    @JvmStatic
    fun copyToCache(context: Context, uri: Uri): String {
        var name: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) name = it.getString(0)
        }
        val file = File(context.cacheDir, File(name ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()).name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }
}
