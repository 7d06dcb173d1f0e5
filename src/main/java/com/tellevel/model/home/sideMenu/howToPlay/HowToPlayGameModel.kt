package com.tellevel.model.home.sideMenu.howToPlay

import com.google.gson.annotations.SerializedName

/** One how-to-play question with its answer and an optional video link. */
data class HowToPlayGameModel(
    @SerializedName("question") var question: String? = null,
    @SerializedName("answer") var answer: String? = null,
    @SerializedName("videoLink") var videoLink: String? = null
)
