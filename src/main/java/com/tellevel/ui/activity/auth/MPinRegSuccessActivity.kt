/*
 * Confirms a newly set MPIN and keeps the flow's origin, so the login screen it opens knows how
 * the user got here.
 */
package com.tellevel.ui.activity.auth

import android.os.Bundle
import app.binding.MpinRegSuccessBinding
import app.ui.dispatch.ClickHandler
import app.ui.navigation.ActivityBackHandler
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity

/**
 * Shown after the MPIN is set; "go to login" opens MPIN login with the same KEY_WHERE_FROM
 * (ClickHandler 25).
 */
class MPinRegSuccessActivity : BaseActivity() {
    lateinit var binding: MpinRegSuccessBinding
    var whereFrom: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MpinRegSuccessBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        BaseThemeActivity.applyWindowInsets(binding.rootLayout)

        // Without the extra, whereFrom stays 1, and that is the value passed on to login.
        if (intent.hasExtra("KEY_WHERE_FROM")) {
            whereFrom = intent.getIntExtra("KEY_WHERE_FROM", 1)
        }

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 10))
        binding.btnGoToLogin.setOnClickListener(ClickHandler(this, 25))
    }
}
