/*
 * Asks the user to rate support on a five-step scale in a bottom sheet. onViewCreated builds
 * ratingModels and gives them to ThanksForSupportAdapter, with the three-argument
 * updateSubmitButton as the tap callback. That callback selects one model, refreshes the adapter
 * and re-checks whether the action button is enabled. The action button and the not-now text both
 * go to FeedbackClickListener with this fragment, tagged 0 and 1. onCreate reads isChatClosed from
 * the arguments, and feedbackCallback is a public field that outside code assigns.
 */
package com.tellevel.ui.dialog.support

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import network.ApiClient
import app.binding.ThanksForSupportDialogBinding
import feedback.SupportRequestListener
import app.feedback.FeedbackClickListener
import app.feedback.FeedbackShowListener
import app.recycler.ViewHelpers
import app.ui.util.setButtonEnabled
import attachments.SupportRating.SUPPORT_AVERAGE
import attachments.SupportRating.SUPPORT_HAPPY
import attachments.SupportRating.SUPPORT_POOR
import attachments.SupportRating.SUPPORT_SATISFIED
import attachments.SupportRating.SUPPORT_VERY_POOR
import com.tellevel.R
import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel
import com.tellevel.ui.adapter.home.bottomMenu.support.ThanksForSupportAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogThanksForSupport(
) :
    BaseBottomSheetDialogFragment() {

    /**
     * Stays false unless the arguments hold "KEY_IS_CHAT_CLOSED".
     */
    private var isChatClosed = false
    /**
     * Replaced with a new list in onViewCreated, so models assigned before the view exists are
     * discarded.
     */
    var ratingModels = ArrayList<ThankForSupportModel>()
    private lateinit var binding: ThanksForSupportDialogBinding
    /**
     * Null until onViewCreated; the safe call in the tap handler skips the refresh before then.
     */
    var adapter: ThanksForSupportAdapter? = null
    var feedbackCallback: SupportRequestListener? = null

    init {
        ApiClient()
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check makes a missing key give null rather than getBoolean's false. A
        // null result leaves the field at its default.
        val isChatClosed = arguments?.run {
            return@run if (containsKey("KEY_IS_CHAT_CLOSED")) getBoolean(
                "KEY_IS_CHAT_CLOSED") else null
        }
        if (isChatClosed != null) {
            this.isChatClosed = isChatClosed
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(FeedbackShowListener(this,dialog))
        return dialog
    }

    /**
     * Enabled only while at least one model is selected. The first call comes right after the list
     * is built, so the button starts disabled.
     */
    fun updateSubmitButton() {
        binding.actionButton.setButtonEnabled(
            ratingModels.filter { model: ThankForSupportModel -> model.isSelected }.isNotEmpty())
    }

    /** A rating was tapped (ThanksForSupportAdapter): it becomes the only selected one. */
    fun updateSubmitButton(types: Int, position: Int, data: Any) {
        // For example, position 2 selects SUPPORT_AVERAGE and clears the other four. A position
        // outside 0..4 clears all of them and disables the button. types and data are ignored.
        ratingModels.forEachIndexed { index, model -> model.isSelected = index == position }
        // A full refresh is needed because the row that was selected before could be any row.
        adapter?.notifyDataSetChanged()
        updateSubmitButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ThanksForSupportDialogBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Five columns give one cell per rating.
        ViewHelpers.instance.setGridLayout(requireActivity(), binding.supportList, 5)
        ratingModels = ArrayList()
        ratingModels.add(ThankForSupportModel(SUPPORT_VERY_POOR, R.drawable.ic_cs_very_poor))
        ratingModels.add(ThankForSupportModel(SUPPORT_POOR, R.drawable.ic_cs_poor))
        ratingModels.add(ThankForSupportModel(SUPPORT_AVERAGE, R.drawable.ic_cs_average))
        ratingModels.add(ThankForSupportModel(SUPPORT_SATISFIED, R.drawable.ic_cs_satisfied))
        ratingModels.add(ThankForSupportModel(SUPPORT_HAPPY, R.drawable.ic_cs_happy))
        updateSubmitButton()
        adapter = ThanksForSupportAdapter(
            requireActivity(),
            ratingModels, ::updateSubmitButton
        )
        binding.supportList.adapter = adapter
        binding.actionButton.setOnClickListener(FeedbackClickListener(this, 0))
        binding.notNowText.setOnClickListener(FeedbackClickListener(this,1 ))
    }
}
