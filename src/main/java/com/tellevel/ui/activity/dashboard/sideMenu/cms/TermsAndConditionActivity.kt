/*
 * Displays the terms and conditions screen with the same sequence as the privacy policy screen.
 * onCreate inflates and installs the layout, applies insets, hides the toolbar refresh icon, and
 * attaches back handlers for the system button and the toolbar row. It then sets the title and
 * requests the CMS content, with the result routed through a DispatchAdapter.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.cms

import android.os.Bundle
import android.view.View
import app.dispatch.DispatchAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityTermsAndConditionBinding
import app.ui.dispatch.ClickHandler
import app.pointer.setToolbarTitle
import app.ui.navigation.ActivityBackHandler
import com.tellevel.presenter.helper.FetchCmsInfoPresenter
import com.tellevel.common.AppCMSManagement
import screen.ScreenCode

class TermsAndConditionActivity : BaseActivity() {
    lateinit var binding: ActivityTermsAndConditionBinding

    val cmsDataStore = AppCMSManagement()
    val cmsLoader = FetchCmsInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.root)
        binding.toolbar.ivRefresh.visibility = View.GONE
        
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 1))
        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 16))
        setToolbarTitle(this, binding.toolbar, ScreenCode.TERMS_AND_CONDITION)
        
        // Issued last, once binding is assigned and the toolbar is fully configured.
        cmsLoader.fetchCmsContent(this, DispatchAdapter(this, 28))
    }
}
