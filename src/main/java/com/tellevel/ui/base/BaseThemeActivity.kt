/*
 * Base activity that draws content edge to edge with a fully transparent status bar in both light
 * and dark modes, plus a helper that pads a root view so its content clears the system bars.
 */
package com.tellevel.ui.base

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@SuppressLint("SupportAnnotationUsage")
abstract class BaseThemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                lightScrim = Color.TRANSPARENT,
                darkScrim = Color.TRANSPARENT
            )
        )


    }
    companion object{
        private const val NO_FLAG = 0
        /**
         * Pads only top and bottom and sets left and right padding to 0, replacing whatever
         * padding the view had. Returning CONSUMED keeps the insets from reaching child views.
         */
        fun applyWindowInsets(rootView: View) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) {
                    view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Pad the view by the system bar insets
                view.setPadding(
                    0,
                    systemBars.top,
                    0,
                    systemBars.bottom
                )

                WindowInsetsCompat.CONSUMED
            }

        }
    }
}
