package com.tellevel.presenter.helper

import com.google.gson.reflect.TypeToken
import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.cms.HowToPlayGameContent

/** Captures the generic response type so Gson can parse the "app-cms/howToPlay" answer. */
class HowToPlayTypeToken : TypeToken<ResponseObjectWrapper<ArrayList<HowToPlayGameContent>>>()
