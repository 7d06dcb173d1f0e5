/*
 * A bottom sheet that lists special payment gateways and passes the chosen one to
 * providerListener. onViewCreated gives the list a vertical layout and requests
 * api/get-special-payment-gateways with a PgProviderListCallback bound to this fragment.
 * setupAdapter, when called, binds providerList to the adapter and sets up the empty state from
 * the list size. Picking a row dismisses the sheet before notifying the listener. The sheet opens
 * fully expanded, and WHERE_FROM is read into whereFrom with 1 as the default.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.tellevel.model.paymentGetway.PgProviderListingModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.paymentOption.PgProviderSelectAdapter
import com.tellevel.ui.dialog.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.PgSelectionBinding
import app.ui.empty.EmptyResultHelper
import emptystate.EmptyStateType
import app.callbacks2.PgProviderListCallback
import listener.ProviderSelectListener
import network.ApiClient
import app.recycler.ViewHelpers

class DialogSelectPaymentGetWayProvider : BaseBottomSheetDialogFragment() {

    lateinit var binding: PgSelectionBinding
    var whereFrom = 1
    var providerList: ArrayList<PgProviderListingModel> = ArrayList()
    var testConfirmation: DialogPgTestConfirmation? = null
    var providerListener: ProviderSelectListener? = null
    val apiClient: ApiClient = ApiClient()
    val emptyStateHelper = EmptyResultHelper()

    companion object {
    }

    /**
     * Needs an attached fragment and an inflated binding, since it uses requireActivity and
     * binding. It reads providerList as it is at call time.
     */
    fun setupAdapter() {
        requireActivity().also { activity ->
            binding.rvProviderList.adapter = PgProviderSelectAdapter(
                activity,
                providerList,
            ) { it, _, _ ->
                it as PgProviderListingModel
                // The sheet is dismissed first, so the listener runs while the picker is already
                // closing.
                dismiss()
                providerListener?.onProviderSelected(it)
            }

            // The list size is passed as isDataFound to the empty-state helper.
            val size = providerList.size

            emptyStateHelper.bindEmptyState(
                activity = requireActivity(),
                controller = binding.incEmptyController,
                EmptyStateType.IS_SPECIAL_USER_PERMISSION,
                isDataFound = size,
            ) {
                // These action words match the ones DialogPgTestConfirmation sends. Skip and Close
                // both trigger the activity's back handling, while Update only dismisses the
                // confirmation.
                when (it) {
                    "Update" -> {
                        testConfirmation?.dismiss()
                    }

                    "Skip" -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }

                    "Close" -> {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
                // Runs for every action, including unmatched words, so any confirmation sheet is
                // closed. For Update this is a second dismiss call.
                testConfirmation?.dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            )
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PgSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().also { activity ->
            ViewHelpers.setVerticalLayout(activity, binding.rvProviderList)
            providerList = ArrayList()
            providerList = ArrayList()
            // The request starts before WHERE_FROM is read, so whereFrom is still 1 or its earlier
            // value when the call is made.
            apiClient.callApi(
                activity,
                "api/get-special-payment-gateways",
                callback = PgProviderListCallback(this)
            )
        }

        arguments?.let {
            whereFrom = it.getInt("WHERE_FROM", 1)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
