package languages

import app.stub.AppLanguagesType
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel

/** The languages the app can be shown in, with the code stored as the app language ("en", "hi"). */
object LanguageProvider {
    fun getLanguages(): ArrayList<SettingLanguageModel> = arrayListOf(
        SettingLanguageModel(AppLanguagesType.ENGLISH, "en"),
        SettingLanguageModel(AppLanguagesType.HINDI, "hi")
    )
}
