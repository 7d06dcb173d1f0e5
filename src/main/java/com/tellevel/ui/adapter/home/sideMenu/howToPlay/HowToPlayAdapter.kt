/*
 * Shows how-to-play entries as cards with a question, an answer and a video preview.
 * onBindViewHolder fills the texts. It then either loads a frame of the video link through Glide
 * or falls back to a placeholder drawable. Finally it wires two clicks to callBack, which receives
 * the item and an action code: 0 for the preview and 1 for the share area.
 */
package com.tellevel.ui.adapter.home.sideMenu.howToPlay

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HowToPlayBinding
import app.format.StringHelper
import com.tellevel.R
import com.tellevel.model.home.sideMenu.howToPlay.HowToPlayGameModel
import com.bumptech.glide.Glide

class HowToPlayAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<HowToPlayGameModel>,
    private val callBack: (Any?, Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return adapterList.size
    }

    /**
     * The holder is nested rather than inner, so it holds no adapter reference; defaultViewType 0
     * matches the type RecyclerView reports, since getItemViewType is not overridden.
     */
    class ViewHolder(val binding: HowToPlayBinding) : RecyclerView.ViewHolder(binding.rootView) {
        companion object {
            const val defaultViewType = 0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        val list = adapterList[position]
        val binding = holder.binding


        binding.tvGameTitle.text = list.question
        binding.tvSubTitle.text = list.answer


        val imageUrl = StringHelper.ifBlankUse(list.videoLink, "")
        val ivThumbnail = binding.ivHowToPlayPreview
        // An empty link skips Glide entirely and shows the placeholder. The else branch also
        // replaces any image left behind by a recycled row.
        if (imageUrl.isNotEmpty()) {
            // Glide.with(activity) ties both requests to the activity's lifecycle. The thumbnail
            // request decodes the same frame and is shown until the full request completes, and
            // dontAnimate stops a fade when the image arrives.
            ivThumbnail.apply {
                // preview from the video frame at 1 second (microseconds)
                Glide.with(activity)
                    .load(imageUrl)
                    .thumbnail(
                        Glide.with(activity)
                            .load(imageUrl)
                            .centerCrop()
                            .frame(1000000)
                    )
                    .frame(1000000)
                    .centerCrop()
                    .dontAnimate()
                    .into(this)

            }
        } else {
            ivThumbnail.setImageResource(R.drawable.ic_image_placeholder_vector)
        }

        // Listeners are reassigned on every bind so a recycled view always reports the item it
        // currently shows.
        ivThumbnail.setOnClickListener {
            callBack(list, 0)
        }

        binding.llShareVideo.setOnClickListener {
            callBack(list, 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            HowToPlayBinding.inflate(
                LayoutInflater.from(activity),
                parent,
                false
            )
        )
    }
}
