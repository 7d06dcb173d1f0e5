/*
 * Pairs an app language type with its code and a flag for whether it is selected.
 */
package com.tellevel.model.home.sideMenu.setting

import app.stub.AppLanguagesType

class SettingLanguageModel(
    var appLanguagesType: AppLanguagesType,
    var languageCode: String = "",
    var isLanguageSelect: Boolean = false
)
