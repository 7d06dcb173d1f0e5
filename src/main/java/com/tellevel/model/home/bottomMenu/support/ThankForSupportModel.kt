package com.tellevel.model.home.bottomMenu.support

import androidx.annotation.DrawableRes
import attachments.SupportRating

/** One rating choice of the thanks-for-support dialog. */
data class ThankForSupportModel(
    val thanksForSupportType: SupportRating,
    @DrawableRes val supportReaction: Int,
    var isSelected: Boolean = false
)
