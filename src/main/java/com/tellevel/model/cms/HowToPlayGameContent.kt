package com.tellevel.model.cms

import com.google.gson.annotations.SerializedName
import com.tellevel.model.home.sideMenu.howToPlay.HowToPlayGameModel

/** The how-to-play questions of one language (an entry of "app-cms/howToPlay"). */
data class HowToPlayGameContent(
    @SerializedName("languageCode") var languageCode: String = "",
    @SerializedName("questionAndAnswers") var questionAndAnswers: ArrayList<HowToPlayGameModel> = arrayListOf()
)
