/*
 * Displays the privacy policy screen. onCreate inflates and installs the layout, applies window
 * insets, and hides the toolbar refresh icon. It routes the system back button and the toolbar
 * back row to handlers bound to this activity and titles the toolbar. Finally it asks the CMS
 * presenter to fetch the content, with the result delivered through a DispatchAdapter.
 */
package com.tellevel.ui.activity.dashboard.sideMenu.cms

import android.os.Bundle
import android.view.View
import network.ApiClient
import app.dispatch.DispatchAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.PrivacyPolicyBinding
import app.ui.dispatch.ClickHandler
import app.pointer.setToolbarTitle
import app.ui.navigation.ActivityBackHandler
import com.tellevel.presenter.helper.FetchCmsInfoPresenter
import com.tellevel.common.AppCMSManagement
import screen.ScreenCode

class PrivacyPolicyActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PrivacyPolicyBinding

    init {
        ApiClient()
    }

    val cmsDataStore = AppCMSManagement()
    val cmsLoader = FetchCmsInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivacyPolicyBinding.inflate(layoutInflater)
        
        setContentView(binding.rootView)
        BaseThemeActivity.applyWindowInsets(binding.rootView)
        binding.toolbar.ivRefresh.visibility = View.GONE
        
        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 0))
        binding.toolbar.llBack.setOnClickListener(ClickHandler(this, 15))
        setToolbarTitle(this, binding.toolbar, ScreenCode.PRIVACY_POLICY)
        
        cmsLoader.fetchCmsContent(this, DispatchAdapter(this, 27))
    }
}
