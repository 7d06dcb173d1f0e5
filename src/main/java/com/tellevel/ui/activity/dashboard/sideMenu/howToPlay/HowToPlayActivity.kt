/*
 * Shows how-to-play questions and answers for one language at a time. onCreate reads the stored
 * language code and requests the CMS content, parsed into the Gson type from HowToPlayTypeToken.
 * It also builds a horizontal language picker with the current language marked. updateQuestions
 * turns the shared contentList and languageCode into filteredQuestions and rebinds the list and
 * its empty state, so both fields must hold their intended values before it runs.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.howToPlay

import android.os.Bundle
import com.tellevel.model.cms.HowToPlayGameContent
import com.tellevel.model.home.sideMenu.howToPlay.HowToPlayGameModel
import com.tellevel.model.home.sideMenu.setting.SettingLanguageModel
import com.tellevel.presenter.helper.HowToPlayTypeToken
import com.tellevel.ui.adapter.home.sideMenu.howToPlay.HowToPlayAdapter
import com.tellevel.ui.adapter.home.sideMenu.setting.LanguagesHowToPlayAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityHowToPlayBinding
import app.ui.dispatch.ClickHandler
import app.ui.dispatch.LambdaDispatcher
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.pointer.setToolbarTitle
import handlers.EmptyStateRetryHandler
import java.lang.reflect.Type
import languages.LanguageProvider
import app.ui.navigation.ActivityBackHandler
import parsing.PgTestLambda
import com.tellevel.presenter.helper.FetchCmsInfoPresenter
import app.recycler.ViewHelpers
import app.resulthistory.ResultHistoryFunction
import screen.ScreenCode
import viewbinding.AppLogger

class HowToPlayActivity : BaseActivity() {
    lateinit var binding: ActivityHowToPlayBinding
    lateinit var languageAdapter: LanguagesHowToPlayAdapter
    var contentList: ArrayList<HowToPlayGameContent> = arrayListOf()
    val emptyStateHelper = EmptyResultHelper()
    val cmsLoader = FetchCmsInfoPresenter()
    val TAG = "tagHowToPlay"
    var languageCode: String = ""
    var languageList: ArrayList<SettingLanguageModel> = arrayListOf()
    var filteredQuestions: ArrayList<HowToPlayGameModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHowToPlayBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        BaseThemeActivity.applyWindowInsets(binding.rootLayout)
        
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 2))
        setToolbarTitle(this, binding.toolbar, ScreenCode.HOW_TO_PLAY)

        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 18))
        // Must be read before the language list is marked below, since markSelectedLanguage
        // compares against it.
        languageCode = AppLogger.getLanguageCode(this)
        ViewHelpers.setVerticalLayout(this, binding.howToPlayList)
        contentList = arrayListOf()
        val callback = EmptyStateRetryHandler(this)
        val type: Type = HowToPlayTypeToken().type
        // The path concatenates to "app-cms/howToPlay"; the parsed result arrives through
        // PgTestLambda with the type computed above.
        cmsLoader.apiClient.getResultAdapter(
            this, "app-cms" + "/".plus("howToPlay"),
            callback = PgTestLambda(23, type, callback)
        )

        ViewHelpers.setHorizontalLayout(getHostActivity(), binding.languageList)
        languageList = arrayListOf()
        languageList.addAll(LanguageProvider.getLanguages())
        markSelectedLanguage()
        languageAdapter = LanguagesHowToPlayAdapter(getHostActivity(), languageList,
            LambdaDispatcher(this, 12))
        binding.languageList.adapter = languageAdapter
    }

    /**
     * Rebuilds filteredQuestions from scratch and attaches a fresh adapter on each call. For
     * example, with contentList holding entries coded "en" and "fr" and languageCode "fr", only
     * the French entry's questionAndAnswers are shown. Several entries sharing a code are
     * concatenated in list order. With no match, the size passed to the empty-state helper is 0.
     */
    fun updateQuestions() {
        filteredQuestions = arrayListOf()
        for (content in contentList) {
            if (content.languageCode == languageCode) {
                filteredQuestions.addAll(content.questionAndAnswers)
            }
        }
        binding.howToPlayList.adapter = HowToPlayAdapter(
            this,
            filteredQuestions,
            ResultHistoryFunction(6)
        )
        emptyStateHelper.bindEmptyState(
            this,
            binding.emptyController,
            EmptyStateType.HOW_TO_PLAY,
            filteredQuestions.size,
            EmptyStateRetryHandler(this)
        )
    }

    /**
     * Clears every flag before setting it, so exactly the entries whose code equals languageCode
     * end up selected: none if nothing matches, all of them if codes repeat. Runs before the
     * adapter is built so the first rows show the mark.
     */
    fun markSelectedLanguage() {
        languageList.forEach {
            it.isLanguageSelect = false
            if (it.languageCode == languageCode) {
                it.isLanguageSelect = true
            }
        }
    }

}
