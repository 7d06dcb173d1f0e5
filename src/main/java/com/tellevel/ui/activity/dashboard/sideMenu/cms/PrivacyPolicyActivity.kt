package com.tellevel.ui.activity.dashboard.sideMenu.cms

import android.os.Bundle
import android.view.View
import api.ApiClient
import app.dispatch.DispatchAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.PrivacyPolicyBinding
import app.ui.dispatch.ClickHandler
import extensions.setToolbarTitle
import app.callbacks.BackPressedCallback
import presenter.EventTracker
import app.recycler.CmsDataStore
import screens.ScreenCode

class PrivacyPolicyActivity : BaseActivity() {
    lateinit var binding: PrivacyPolicyBinding

    init {
        ApiClient()
    }

    val contentHelper = CmsDataStore()
    val cmsLoader = EventTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any later step reads views
        // through it.
        binding = PrivacyPolicyBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.main)
        // This screen offers no reload action, so the shared toolbar's refresh icon is hidden.
        binding.incToolbar.ivRefresh.visibility = View.GONE
        
        onBackPressedDispatcher.a(BackPressedCallback(this, 0), this)
        binding.incToolbar.llBack.setOnClickListener(ClickHandler(this, 15))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.PRIVACY_POLICY)
        
        // Loading starts last, once the layout, back handling and toolbar title are in place.
        cmsLoader.fetchCmsContent(this, DispatchAdapter(this, 27))
    }
}
