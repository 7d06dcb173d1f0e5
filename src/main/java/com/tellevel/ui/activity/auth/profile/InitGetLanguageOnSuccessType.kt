/*
 * Gson TypeToken subclass that captures the full generic type of a response wrapper around profile
 * data holding language choices.
 */
package com.tellevel.ui.activity.auth.profile

import com.tellevel.model.base.ResponseObjectWrapper
import com.tellevel.model.home.sideMenu.profile.ChooseLanguageModel
import com.tellevel.model.home.sideMenu.profile.base.ProfileDataModel
import com.google.gson.reflect.TypeToken

class InitGetLanguageOnSuccessType :
    TypeToken<ResponseObjectWrapper<ProfileDataModel<ChooseLanguageModel>>>()
