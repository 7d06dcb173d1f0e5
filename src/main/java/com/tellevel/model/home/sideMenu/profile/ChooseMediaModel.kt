package com.tellevel.model.home.sideMenu.profile

import androidx.annotation.DrawableRes
import app.bridge.ChooseMediaType

/** One row of the choose-media sheet. */
data class ChooseMediaModel(
    val profileMediaType: ChooseMediaType,
    @DrawableRes val menuLogo: Int
)
