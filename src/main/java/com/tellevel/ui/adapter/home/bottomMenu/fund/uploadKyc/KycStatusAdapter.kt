/*
 * Renders KYCStatusModel entries as cards whose title, subtitle and icon come from each model's
 * kycStatusCommon resources, and whose colours depend on selection and status code.
 * onBindViewHolder resets the two marker icons and picks a colour for the status. That colour
 * tints the icon and the title text and becomes a 20% opacity card background. A throttled click
 * on the action view hands the position, code 0, this adapter and the model to an EventDispatcher.
 */
package com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.bumptech.glide.ViewFileHelpers
import app.binding.KycStatusItemBinding
import app.util.marker.KycStatus
import app.ui.listeners.EventDispatcher
import androidx.core.math.MathUtils
import androidx.core.content.ContextCompat

class KycStatusAdapter(val activity: Activity,
    val adapterList: ArrayList<KYCStatusModel>,
    val callBack: Function2<Any?, Any?, Any?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = adapterList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ViewHolder
        val kycStatusModel = adapterList[position]

        item.binding.run {
            // Initialize ALL icons as hidden
            pendingIcon.visibility = View.GONE
            // The branches below only switch markers on, so this reset is what clears them on a
            // recycled card.
            verifiedIcon.visibility = View.GONE


            // Preload colors

            val defaultIconColor = ContextCompat.getColor(activity, R.color.color_dark_white)
            val defaultBgColor = ContextCompat.getColor(activity, R.color.kyc_bg_color)

            // Status-specific data
            val kycStatusCommon = kycStatusModel.kycStatusCommon
            // titleRes and descriptionRes are string resource ids resolved through the activity.
            val title = activity.getString(kycStatusCommon.titleRes)
            val subtitle = activity.getString(kycStatusCommon.descriptionRes)

            titleText.text = title
            subtitleText.text = subtitle

            // Set status icon
            statusIcon.setImageResource(kycStatusCommon.iconRes)


            // For a selected entry the code is compared with KycStatus names: PENDING shows the
            // pending marker, VERIFIED shows both markers, UNDER_REVIEW shows neither, and any
            // other code takes the reject colour. An unselected entry takes kyc_bg_color.
            val iconColor: Int = if (kycStatusModel.isSelected){
                when{
                    kycStatusCommon.code.equals(KycStatus.PENDING.name) -> {
                        pendingIcon.visibility = View.VISIBLE
                        ContextCompat.getColor(activity,
                            R.color.kyc_status_pending)
                    }
                    kycStatusCommon.code.equals(KycStatus.UNDER_REVIEW.name) -> {

                        ContextCompat.getColor(activity,
                            R.color.kyc_status_review)
                    }
                    kycStatusCommon.code.equals(KycStatus.VERIFIED.name) -> {
                        pendingIcon.visibility = View.VISIBLE
                        verifiedIcon.visibility = View.VISIBLE
                        ContextCompat.getColor(activity,
                            R.color.kyc_status_verify)
                    }
                    else -> {
                        ContextCompat.getColor(activity,
                            R.color.kyc_status_reject)
                    }
                }
            }else{
                defaultBgColor
            }

            // Unselected titles use color_dark_white, whereas the unselected icon tint above uses
            // kyc_bg_color, so the two colours differ only when not selected.
            val textColor: Int = if (kycStatusModel.isSelected){
                iconColor
            }else{
                defaultIconColor
            }

            // Apply to views
            statusIcon.setColorFilter(iconColor)
            titleText.setTextColor(textColor)


            val view =  actionView
            // The throttled listener is set on every bind so the dispatcher carries the card's
            // current position and model.
            ViewFileHelpers.setThrottledClickListener(view, EventDispatcher(position,
                0,
                this@KycStatusAdapter,
                kycStatusModel))


            // Card background takes the icon color at 20% opacity
            val bgAlpha = 0.2f
            // 0.2 times 255 is 51.0, truncated to 51, which is 0x33.
            val alphaBg = (bgAlpha * 255).toInt()
            (cardBackground.background as? GradientDrawable)?.apply {
                // Masking keeps the RGB of iconColor and the shift puts 51 in the alpha byte, so
                // an icon colour 0xFF4CAF50 becomes 0x334CAF50. The as? cast skips tinting when
                // the background is not a GradientDrawable.
                setColor((MathUtils.clamp(alphaBg, 0, 255) shl 24) or (0xFFFFFF and iconColor))
            }
        }
    }

    class ViewHolder(binding: KycStatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding

        companion object {
            var viewType = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot false lets the RecyclerView supply layout params and do the attaching
        // itself.
        val viewHolder = KycStatusItemBinding.inflate(LayoutInflater.from(activity), parent, false)

        return ViewHolder(viewHolder)
    }
}
