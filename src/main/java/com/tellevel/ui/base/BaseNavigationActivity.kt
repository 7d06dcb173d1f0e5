package com.tellevel.ui.base

import android.app.Activity

/**
 * Step between the themed base and the pop-up base: every screen of the app extends it through
 * BasePopUsActivity and BaseActivity. It holds the plain navigation helpers the screens call.
 */
open class BaseNavigationActivity : BaseThemeActivity() {

    /** This screen, for helpers and adapters that take the hosting activity. */
    fun getActivity(): Activity = this

    /**
     * Leaves the screen. Used by the toolbar back button and by screens whose own back callback
     * must not dispatch back again.
     */
    fun onBackScreen() {
        finish()
    }
}
