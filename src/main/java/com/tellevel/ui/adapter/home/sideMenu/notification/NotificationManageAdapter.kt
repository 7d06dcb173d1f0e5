/*
 * Renders a mixed notification list with three row layouts: image, video and general.
 * getItemViewType maps each item's notificationCode through NotificationType.fromCode to a view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder picks its branch by
 * holder class. All three branches fill title, message and date through the shared bindTexts. Only
 * the image and video rows register a click, which hands callBack the item, its position and its
 * view type.
 */
package com.tellevel.ui.adapter.home.sideMenu.notification

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotificationTypeGeneralBinding
import app.binding.NotificationTypeVideoBinding
import app.binding.RawNotificationTypeImageBinding
import app.image.ImageLoader
import app.util.date.DateUtils
import com.tellevel.model.notification.NotificationManageList
import enums.NotificationType
import app.notification.callbacks.NotificationCallback

class NotificationManageAdapter(
    private val activity: Activity,
    private val adapterList: ArrayList<NotificationManageList>,
    private val callBack: NotificationCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = adapterList.size

    /**
     * Any view type other than 16 or 17 returned here falls through to the general layout in
     * onCreateViewHolder, so unrecognised codes still display, as general rows.
     */
    override fun getItemViewType(position: Int): Int {
        val item = adapterList[position]
        return NotificationType.fromCode(item.notificationCode).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 16: image notification, 17: video notification
        return when (viewType) {
            16 -> {
                // Inflation uses the RecyclerView's own context rather than the activity field.
                NotificationImageHolder(
                    RawNotificationTypeImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            17 -> {
                NotificationVideoHolder(
                    NotificationTypeVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> {
                NotificationGeneralHolder(
                    NotificationTypeGeneralBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatching on the holder class keeps binding consistent with what onCreateViewHolder
        // built for that row's view type.
        when (holder) {
            is NotificationImageHolder -> {
                val list = adapterList[position]
                val binding = holder.binding
                bindTexts(
                    binding.tvNotificationTitle,
                    binding.tvNotificationMessage,
                    binding.tvNotificationDate,
                    list
                )
                ImageLoader.loadShapeImage(activity, binding.ivThumbnail, list.imageUrl)
                // The number passed to callBack is the literal for this branch, so the receiver
                // can tell image clicks from video clicks; position is the value captured at bind
                // time.
                binding.content.setOnClickListener { callBack(list, position, 16) }
            }

            is NotificationVideoHolder -> {
                val list = adapterList[position]
                val binding = holder.binding
                bindTexts(
                    binding.tvNotificationTitle,
                    binding.tvNotificationMessage,
                    binding.tvNotificationDate,
                    list
                )
                val cta = binding.tvActionButton
                // The button appears only for a non-null, non-empty label. The GONE branch matters
                // because a recycled video row may still show a previous label.
                if (!list.actionButtonName.isNullOrEmpty()) {
                    cta.visibility = View.VISIBLE
                    cta.text = list.actionButtonName
                } else {
                    cta.visibility = View.GONE
                }
                // Video rows load list.imageUrl into their thumbnail the same way image rows do.
                ImageLoader.loadShapeImage(activity, binding.ivThumbnail, list.imageUrl)
                binding.rootContainer.setOnClickListener { callBack(list, position, 17) }
            }

            is NotificationGeneralHolder -> {
                // General rows get text only, and this branch attaches no click listener.
                val list = adapterList[position]
                val binding = holder.binding
                bindTexts(
                    binding.titleText,
                    binding.messageText,
                    binding.dateText,
                    list
                )
            }
        }
    }

    class NotificationGeneralHolder(val binding: NotificationTypeGeneralBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class NotificationImageHolder(val binding: RawNotificationTypeImageBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class NotificationVideoHolder(val binding: NotificationTypeVideoBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    companion object {
        @JvmStatic
        fun bindTexts(
            titleText: TextView,
            messageText: TextView,
            dateText: TextView,
            list: NotificationManageList,
        ) {
            titleText.text = list.title
            messageText.text = list.message
            // The date shown is updatedAt passed through DateUtils.convertToIstDate with the
            // pattern "hh:mm aa", which holds only hour, minute and AM/PM fields.
            dateText.text = DateUtils.convertToIstDate(list.updatedAt, "hh:mm aa")
        }
    }
}
