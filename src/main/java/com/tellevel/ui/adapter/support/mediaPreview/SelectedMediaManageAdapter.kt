/*
 * Shows thumbnails of chosen media in a RecyclerView and highlights the items whose model is
 * marked selected. On a selected item, the action control appears only when the list holds more
 * than one item. Taps on an item and on its action control go to the MediaCallback with the model
 * and the position captured at bind time. The adapter only reads isSelected and never changes it,
 * so the highlight changes only when rows are rebound.
 */
package com.tellevel.ui.adapter.support.mediaPreview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RawChatMediaPreviewBinding
import app.image.ImageLoader
import callback.MediaCallback
import com.tellevel.R
import com.tellevel.model.support.MediaPreviewModel

class SelectedMediaManageAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<MediaPreviewModel>,
    val callBack: MediaCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ViewHolder) {
            val list = adapterList[position]

            with(binding) {
                // Both branches set the background and the action visibility, so a recycled holder
                // never keeps the previous item's state.
                if (list.isSelected) {
                    rlSelected.setBackgroundResource(R.drawable.bg_media_preview_selection)
                    // Example: with one item, a selected row shows no action control; with two
                    // items, it does.
                    if (adapterList.size > 1) {
                        llMediaAction.visibility = View.VISIBLE
                    } else {
                        llMediaAction.visibility = View.GONE
                    }
                } else {
                    rlSelected.background = null
                    llMediaAction.visibility = View.GONE
                }

                // The thumbnail is loaded from the item's file path on every bind, replacing the
                // recycled holder's image.
                ImageLoader.loadFile(activity, list.filePath, ivThumbnail)

                // The icon is reset to hidden first because holders are reused; it is made visible
                // only for media type 3.
                ivMediaType.visibility = View.GONE
                // Media type 3 shows the type overlay icon
                if (list.mediaType == 3) {
                    ivMediaType.visibility = View.VISIBLE
                }

                rlSelected.setOnClickListener {
                    callBack.onMediaSelected(list, position)
                }

                ivMediaAction.setOnClickListener {
                    callBack.onMediaAction(list, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RawChatMediaPreviewBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: RawChatMediaPreviewBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
