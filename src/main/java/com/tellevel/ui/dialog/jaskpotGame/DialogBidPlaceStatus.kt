/*
 * Shows the result of placing a bid, styled by status. Status 1 uses green styling and good-luck
 * text and blocks back and outside-tap cancelling. Status 2 uses red styling, nope text and its
 * own animation, and any other status keeps the layout's styling with the success animation.
 * onCreateDialog fixes cancelability before the view exists, and onViewCreated picks the title,
 * colours, message fallback, animation and button behaviour from the same status value.
 */
package com.tellevel.ui.dialog.jaskpotGame

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.binding.DialogBidPlaceStatusBinding
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.format.StringHelper

/**
 * Only the values 1 and 2 are handled specially; the default of -1 falls through to the layout's
 * own styling.
 */
class DialogBidPlaceStatus(private var message: String = "", private val status: Int = -1, private val callback: (() -> Unit)? = null) :
  DialogBaseFragment() {

  private lateinit var binding: DialogBidPlaceStatusBinding


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Both the fragment's isCancelable and the dialog's own flags are set, so back and outside
    // taps are blocked at both levels.
    if (status == 1) {
      isCancelable = false
      dialog.setCancelable(false)
      dialog.setCanceledOnTouchOutside(false)
      // Swallow the back key so the dialog stays open
      dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    } else {
      isCancelable = true
      dialog.setCancelable(true)
      dialog.setCanceledOnTouchOutside(true)
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = DialogBidPlaceStatusBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    message = StringHelper.ifBlankUse(message, "")
    // Only status 2 replaces this, so every status other than 2 shows the success animation.
    var lottiAnimation = R.raw.dialog_success

    if (status == 1) {

      val color: Int = ContextCompat.getColor(requireActivity(), R.color.dialog_tg_green)
      binding.tvDialogTitle.setTextColor(color)
      binding.tvDialogTitle.setText(getString(R.string.title_good_luck))

      // TextUtils.isEmpty only tests for an empty string, so the status text is used when the
      // message is empty after the line above.
      if (TextUtils.isEmpty(message)) message = getString(R.string.good_luck_message)

      binding.container.setBackgroundResource(R.drawable.bg_dialog_app_color_green)
      // The top line is tinted with the same colour as the title.
      ViewCompat.setBackgroundTintList(binding.llTopLineGlop, ColorStateList.valueOf(color))

    } else if (status == 2) {

      val color: Int = ContextCompat.getColor(requireActivity(), R.color.dialog_tg_red)

      binding.tvDialogTitle.setText(getString(R.string.title_nope))
      binding.tvDialogTitle.setTextColor(color)

      if (TextUtils.isEmpty(message)) message = getString(R.string.nope_message)

      binding.container.setBackgroundResource(R.drawable.bg_dialog_app_color_red)
      ViewCompat.setBackgroundTintList(binding.llTopLineGlop, ColorStateList.valueOf(color))

      lottiAnimation = R.raw.dialog_nope
    }

    // For statuses other than 1 and 2, the message is shown as passed, which may leave it empty.
    binding.tvDialogMessage.text = message
    binding.lottiStaus.setAnimation(lottiAnimation)

    binding.incButton.button.text = getString(R.string.btn_done)
    binding.incButton.button.setOnClickListener {
      // For status 1, Done only runs the callback and does not dismiss, so the dialog stays open
      // unless the callback closes it. For other statuses, Done dismisses and the callback is
      // never run.
      safeCall { if (status == 1) callback?.invoke()
      else dismiss() }
    }
    // The close icon dismisses for every status, including status 1, where back and outside taps
    // are blocked.
    binding.ivClose.setOnClickListener { safeCall { dismiss() } }
  }

  companion object {
    const val initialValue: Int = 0
  }
}
