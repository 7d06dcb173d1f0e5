/*
 * Shows the user's KYC verification progress as a list of steps plus a status card. onCreate seeds
 * the list with the PENDING, UNDER_REVIEW and VERIFIED steps, binds it to KycStatusAdapter and
 * starts a load through FetchUserDataPresenter. updateStatus reads the status string of the stored
 * user and adds at most one failure step. It then selects the step whose code matches and styles
 * the card's title, message, icon, color and tinted background from that step. resultLauncher
 * calls updateStatus again when a launched screen returns RESULT_OK.
 */
package com.tellevel.ui.activity.dashboard.fund.uploadKyc

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.binding.KycVerificationStatusBinding
import app.callbacks4.MultiCallback
import app.pointer.setToolbarTitle
import app.recycler.ViewHelpers
import app.ui.fund.BackNavigationClickListener
import app.ui.dispatch.LambdaDispatcher
import app.ui.navigation.ActivityBackHandler
import screen.ScreenCode
import com.tellevel.presenter.helper.userData.FetchUserDataPresenter
import app.util.marker.KycStatus
import com.tellevel.R
import com.tellevel.model.auth.UserInfo
import com.tellevel.model.home.bottomMenu.fund.uploadKyc.KYCStatusModel
import com.tellevel.ui.adapter.home.bottomMenu.fund.uploadKyc.KycStatusAdapter
import com.tellevel.ui.base.BaseActivity
import com.tellevel.ui.base.BaseThemeActivity
import viewbinding.AppLogger

class KYCVerificationStatusActivity : BaseActivity() {
    private lateinit var binding: KycVerificationStatusBinding
    private var adapter: KycStatusAdapter? = null
    /**
     * The adapter holds this same list object, so updateStatus edits it in place and notifies the
     * adapter.
     */
    private var statusList: ArrayList<KYCStatusModel> = arrayListOf()
    val helper = FetchUserDataPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KycVerificationStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseThemeActivity.applyWindowInsets(binding.containerLayout)

        binding.incToolbar.ivRefresh.visibility = View.GONE

        onBackPressedDispatcher.addCallback(this, ActivityBackHandler(this, 27))
        binding.incToolbar.llBack.setOnClickListener(BackNavigationClickListener(this, 5))
        setToolbarTitle(this, binding.incToolbar, ScreenCode.KYC)


        // setup recyclerview
        statusList = arrayListOf()
        ViewHelpers.setVerticalLayout(this, binding.rvStatus)
        // initial items
        statusList.add(KYCStatusModel(KycStatus.PENDING))
        statusList.add(KYCStatusModel(KycStatus.UNDER_REVIEW))
        statusList.add(KYCStatusModel(KycStatus.VERIFIED))


        adapter = KycStatusAdapter(getHostActivity(), statusList, LambdaDispatcher(this, 28))

        binding.rvStatus.adapter = adapter

        helper.load(this, MultiCallback(this, 8))

    }

    fun updateStatus() {
        val user: UserInfo? = AppLogger.getUserInfo(this)

        // A missing user or status counts as "PENDING".
        val statusStr = user?.kycInfoStatus?.status ?: "PENDING"

        // add the final status item when the KYC did not pass
        statusList.removeAll { it.kycStatusCommon == KycStatus.FAILED || it.kycStatusCommon == KycStatus.REJECTED || it.kycStatusCommon == KycStatus.EXPIRED }
        when (statusStr) {
            "FAILED" -> statusList.add(KYCStatusModel(KycStatus.FAILED))
            "REJECTED" -> statusList.add(KYCStatusModel(KycStatus.REJECTED))
            "EXPIRED" -> statusList.add(KYCStatusModel(KycStatus.EXPIRED))
            else -> {}
        }


        // mark selected in model (single select)
        statusList.forEach { it.isSelected = false }
        // Matching is by exact code string, so an unrecognized status leaves no step selected.
        statusList.forEach { it.isSelected = (it.kycStatusCommon.code == statusStr) }
        adapter?.notifyDataSetChanged()

        // With nothing selected, the card falls back to the PENDING look.
        val selectedFromList = statusList.firstOrNull { it.isSelected }?.kycStatusCommon ?: KycStatus.PENDING

        // color selection based on selected status code
        val color = when (selectedFromList.code) {

            "PENDING" ->
                ContextCompat.getColor(getHostActivity(), R.color.kyc_status_pending)

            "UNDER_REVIEW" ->
                ContextCompat.getColor(getHostActivity(), R.color.kyc_status_review)

            "VERIFIED" ->
                ContextCompat.getColor(getHostActivity(), R.color.kyc_status_verify)

            else ->
                ContextCompat.getColor(getHostActivity(), R.color.kyc_status_reject)
        }


        val title = getHostActivity().getString(selectedFromList.titleRes)
        val message = getHostActivity().getString(selectedFromList.messageRes)
        val icon = selectedFromList.iconRes

        // update UI text
        binding.tvStatusTitle.text = title
        binding.tvStatusMessage.text = message
        binding.ivStatusIcon.setImageResource(icon)

        binding.tvStatusTitle.setTextColor(color)


        // Set background with 20% alpha
        val alpha51 = (color and 0x00FFFFFF) or (Math.round(255 * 0.20f) shl 24) // 20% alpha
        val bg = binding.statusCard.background
        // The tint is applied only when the card's background is a GradientDrawable; otherwise the
        // background stays unchanged.
        if (bg is GradientDrawable) {
            bg.setColor(alpha51)
        }

        // When the stored user has kycInfoStatus, its message replaces the resource message set
        // above.
        val userr: UserInfo? = AppLogger.getUserInfo(this)
        userr?.kycInfoStatus?.let {
            binding.tvStatusMessage.text = it.message
        }

    }


    /**
     * Registered at construction, before the activity starts; results other than RESULT_OK leave
     * the card as it is.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            updateStatus()
        }
    }
}
