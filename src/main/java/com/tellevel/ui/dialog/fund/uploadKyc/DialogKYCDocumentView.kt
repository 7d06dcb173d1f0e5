/*
 * Shows the user's KYC documents in a two-column grid inside a bottom sheet that opens fully
 * expanded. onCreateDialog sets up the expansion for when the sheet is shown, onCreateView
 * inflates the binding and wires the close icon, and onViewCreated reads the document list from
 * AppLogger.getUserInfo and hands it to UploadedDocumentAdapter. The binding is assigned in
 * onCreateView, so onViewCreated must run after it.
 */
package com.tellevel.ui.dialog.fund.uploadKyc

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.KycDocumentViewBinding
import app.util.ToastUtils
import com.tellevel.model.auth.DocumentIds
import com.tellevel.R
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.UploadedDocumentAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.recycler.ViewHelpers
import viewbinding.AppLogger

class DialogKYCDocumentView : BaseBottomSheetDialogFragment() {
  private lateinit var binding: KycDocumentViewBinding
  /**
   * Starts empty and is replaced in onViewCreated; when no user info is found, the grid is bound
   * to an empty list.
   */
  private var documentIds: ArrayList<DocumentIds> = ArrayList()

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

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = KycDocumentViewBinding.inflate(inflater, container, false)
    binding.ivClose.setOnClickListener { safeCall { dismiss() } }
    return binding.rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ViewHelpers.setGridLayout(requireActivity(), binding.rvDocument, 2)
    // Reset on every view creation so that a recreated view with no user info shows an empty grid.
    documentIds = ArrayList()
    AppLogger.getUserInfo(requireActivity())?.let { documentIds = it.documentIds }
    binding.rvDocument.adapter = UploadedDocumentAdapter(requireActivity(), documentIds) { _, _ ->
      safeCall { dismiss() }
      ToastUtils.showToast(requireActivity(), "Will implement in next update")
    }
  }

  companion object {
    const val initialValue = 0
  }

}
