/*
 * Bottom-sheet alert that fills in title, message and action text from constructor values or
 * string-resource defaults. The alert category and alert type codes can then override those
 * values, and the type also picks a Lottie animation. The animation view is shown and the vector
 * view hidden on every display. The action button and the close icon each get an
 * AuthAlertClickListener bound to this dialog.
 */
package com.tellevel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellevel.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.AlertMessageDialogBinding
import app.format.StringHelper
import app.logout.AuthAlertClickListener
import app.ui.util.ViewExtensions
import alert.AlertCategory
import alert.AlertType

class DialogAlertMessageAuth(
    private var title: String? = null,
    private var message: String? = null,
    private var action: String? = null,
    private val alertMessageType: AlertCategory = AlertCategory.NONE,
    private val alertType: AlertType = AlertType.ALERT_FAILED,
    val callback: ((Any?) -> Unit)? = null
) : BottomSheetDialogFragment() {
    private lateinit var binding: AlertMessageDialogBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewExtensions.setVisible(binding.llVector, false)
        ViewExtensions.setVisible(binding.llAnimation, true)

        // title----
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        // message------------------
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        // action-------------
        action = StringHelper.ifBlankUse(action, getString(R.string.alert_action))


        val alertTypeEnum = AlertCategory.NONE
        // Category overrides replace even a non-blank constructor value: codes 1 and 5 set the
        // title, code 14 sets the action text, and any other code keeps the values above.
        when (alertMessageType.code) {
            1 -> {
                title = getString(R.string.alert_title_failed)
            }

            5 -> {
                title = getString(R.string.login_fount_set_m_pin)
            }

            14 -> {
                action = getString(R.string.enter_mpin_again)
            }
        }


        // Runs after the category block, so the type decides the title: category 5 with type 1
        // ends with the success title, not the login_fount_set_m_pin string.
        when (alertType.code) {
            1 -> {
                title = getString(R.string.alert_title_success)
            }

            5 -> {
                title = getString(R.string.alert_title_good_luck)
            }
        }

        // Type codes 1 and 5 share the success animation and 3 gets the warning one. Any other
        // code falls back to dialog_nope.
        val statusAnimation = when (alertType.code) {
            1 -> R.raw.dialog_success
            5 -> R.raw.dialog_success
            3 -> R.raw.dialog_warnning
            else -> {
                R.raw.dialog_nope
            }
        }

        binding.lottieStatus.setAnimation(statusAnimation)

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.alertAction.btnAction.text = action


        binding.alertAction.btnAction.setOnClickListener(object :
                AuthAlertClickListener(this@DialogAlertMessageAuth) {})

        binding.ivClose.setOnClickListener(object :
                AuthAlertClickListener(this@DialogAlertMessageAuth) {})
    }

    companion object

}
