package com.tellevel.ui.activity.dashboard.sideMenu.cms

import android.os.Bundle
import android.view.View
import app.dispatch.DispatchAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import app.binding.ActivityTermsAndConditionBinding
import app.ui.dispatch.ClickHandler
import extensions.setToolbarTitle
import app.callbacks.BackPressedCallback
import presenter.EventTracker
import app.recycler.CmsDataStore
import screens.ScreenCode

class TermsAndConditionActivity : BaseActivity() {
    lateinit var binding: ActivityTermsAndConditionBinding

    val contentHelper = CmsDataStore()
    val cmsLoader = EventTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit; everything below reads views through it, so it is assigned first.
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.main)
        // The shared toolbar's refresh icon is hidden because this screen has no reload action.
        binding.incToolbar.ivRefresh.visibility = View.GONE
        
        onBackPressedDispatcher.a(BackPressedCallback(this, 1), this)
        binding.incToolbar.llBack.setOnClickListener(ClickHandler(this, 16))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.TERMS_AND_CONDITION)
        
        // The content request is issued only after the layout and toolbar are set up.
        cmsLoader.fetchCmsContent(this, DispatchAdapter(this, 28))
    }
}
