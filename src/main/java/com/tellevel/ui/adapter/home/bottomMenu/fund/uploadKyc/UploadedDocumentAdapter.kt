/*
 * Lists DocumentIds entries as tappable messages that pair the click_here_view string with the
 * title of the matching DocumentType. onBindViewHolder finds the enum entry whose key equals the
 * model's documentType and builds a two-line text. It then sets a throttled click that passes the
 * position, code 1, this adapter and the model to an EventDispatcher.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.auth.DocumentIds
import com.bumptech.glide.ViewFileHelpers
import app.binding.UploadedDocumentBinding
import app.bridge.DocumentType
import app.ui.listeners.EventDispatcher

class UploadedDocumentAdapter(val activity: Activity,
    val adapterList: ArrayList<DocumentIds>,
    val callBack: Function2<Any?, Any?, Any?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = adapterList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ViewHolder
        val model = adapterList[position]

        item.binding.run {

            // Unmatched document types fall back to DOCUMENT_ADH_CARD
            val documentType = model.documentType
            // firstOrNull scans entries in declaration order, so if two entries share a key the
            // earlier one wins.
            val docType = DocumentType.entries.firstOrNull { it.key == documentType } ?: DocumentType.DOCUMENT_ADH_CARD

            val title = activity.getString(docType.titleRes)
            val headerMessage = activity.getString(R.string.click_here_view)
            // The raw string keeps its line break, placing the header on the first line and the
            // document title on the second.
            val documentMessage = """${headerMessage}
${title}"""

           message.text =  documentMessage

            // The listener is rebuilt on every bind so a recycled row dispatches its current
            // position and model.
            ViewFileHelpers.setThrottledClickListener(message, EventDispatcher(position,
                1,
                this@UploadedDocumentAdapter,
                model))
        }
    }

    class ViewHolder(binding: UploadedDocumentBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val binding = binding

        companion object {
            var viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot false lets the RecyclerView supply layout params and do the attaching
        // itself.
        val viewHolder = UploadedDocumentBinding.inflate(LayoutInflater.from(activity), parent, false)

        return ViewHolder(viewHolder)
    }
}
