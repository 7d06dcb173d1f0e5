package com.tellevel.ui.dialog.profile

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.base.ProfileDataModel
import com.google.gson.reflect.TypeToken

/**
 * @description Gson type of the get-languages response
 */
class DialogChooseLanguageOnSuccessTypeToken : TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>()
