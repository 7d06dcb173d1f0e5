/*
 * Lets the user tick digits from the fixed SpDpTpDigits list in a two-column grid bottom sheet,
 * and returns the ticked models through the callback when Done is pressed. onViewCreated builds
 * one GameSpDpTpDigitModel per digit, marks it checked when its text equals the panaNo of any
 * model passed in selectedDigit, and gives the list to the adapter, which then owns the tick
 * state. Done reads the selection back from the adapter, and the close icon dismisses without
 * calling back.
 */
package com.tellevel.ui.dialog.game

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.DialogGameSpDpTpDigitBinding
import com.tellevel.R
import com.tellevel.model.home.sugGame.GameSpDpTpDigitModel
import com.tellevel.ui.adapter.home.jaskpot.GameSpDpTpDigitAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import data.SpDpTpDigits
import app.util.date.DateUtils
import app.recycler.ViewHelpers

/**
 * selectedDigit only sets the starting ticks; it is not changed here, and the callback's return
 * value is ignored.
 */
class DialogGameSpDpTpDigit(private val gameName: String = "", private val selectedDigit: ArrayList<GameSpDpTpDigitModel> = ArrayList(), private val callback: ((ArrayList<GameSpDpTpDigitModel>) -> Any?)? = null) :
  BaseBottomSheetDialogFragment() {

  private lateinit var binding: DialogGameSpDpTpDigitBinding

  /**
   * Stays null until onViewCreated; Done falls back to an empty list while it is null.
   */
  var adapter: GameSpDpTpDigitAdapter? = null
  /**
   * Rebuilt on each onViewCreated, in the same order as SpDpTpDigits.digits.
   */
  var digitModels: ArrayList<GameSpDpTpDigitModel> = ArrayList()

  override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
      // Open the sheet fully expanded
      setOnShowListener { dialogInterface ->
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = DialogGameSpDpTpDigitBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ViewHelpers.setGridLayout(requireActivity(), binding.rvSpDpTp, 2)

    binding.tvGameName.text = gameName
    // The current timestamp is read with the first pattern and shown as day, short month name and
    // year.
    binding.tvCurrentDate.text = DateUtils.formatDate(DateUtils.currentTimestamp(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")

    digitModels = ArrayList()
    val emptyPanel: ArrayList<String> = ArrayList()
    val combinedPanel: ArrayList<String> = ArrayList()
    val digitPanel: ArrayList<String> = ArrayList()
    // The digits are copied into digitPanel and then into combinedPanel, and only combinedPanel
    // feeds the models.
    SpDpTpDigits.digits.mapTo(digitPanel) { it }
    combinedPanel.addAll(digitPanel)

    // If SpDpTpDigits.digits is empty, no models are built and the grid is empty.
    if (!combinedPanel.isNullOrEmpty()) {
      for (rowItem in combinedPanel) {
        // Matching is by string equality with panaNo. Each digit gives exactly one model, so a
        // panaNo that appears twice in selectedDigit still yields one checked row, and a panaNo
        // missing from the digit list is dropped.
        val isChecked = selectedDigit.any { rowItem == it.panaNo }
        digitModels.add(GameSpDpTpDigitModel(rowItem, isChecked))
      }
    }

    // A tap ticks or unticks the digit (LambdaDispatcher kind 13). The selection is read from the
    // adapter only when Done is pressed.
    adapter = GameSpDpTpDigitAdapter(requireActivity(), digitModels) { _, position, item -> app.ui.dispatch.LambdaDispatcher(this, 13).invoke(item, position) }
    binding.rvSpDpTp.adapter = adapter

    binding.btnDone.setOnClickListener {
      // The selection comes from the adapter rather than from digitModels; without a callback,
      // Done only dismisses.
      callback?.invoke(adapter?.getSelectedItemData() ?: ArrayList())
      dismiss()
    }

    binding.ivClose.setOnClickListener {
      safeCall { dismiss() }
    }
  }

  companion object {
    const val initialValue: Int = 0
  }
}
