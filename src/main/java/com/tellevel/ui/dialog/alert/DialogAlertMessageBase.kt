/*
 * Shows an alert dialog whose title, action text, icon and animation are picked from two category
 * codes. The constructor stores the caller's texts, codes and listener. onCreateView inflates the
 * shared alert layout. onViewCreated then styles that layout and fills blank texts from string
 * resources. It lets the message category, and after it the alert type, override those texts and
 * choose between a static icon and a Lottie animation. Both buttons report a DialogAction to the
 * optional listener and then close the dialog.
 */
package com.tellevel.ui.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AlertMessageDialogBinding
import app.dialog.click.DialogAction
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.format.StringHelper
import alert.AlertCategory
import alert.AlertType
import app.ui.util.DialogStyler
import app.ui.util.setVisibleIf

class DialogAlertMessageBase(
    private var title: String? = null,
    private var message: String? = null,
    private var action: String? = null,
    private val alertMessageType: AlertCategory = AlertCategory.NONE,
    private val alertType: AlertType = AlertType.ALERT_FAILED,
    private val listener: ((DialogAction) -> Unit)? = null
) : DialogBaseFragment() {

    companion object {
    }

    private lateinit var binding: AlertMessageDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DialogStyler().applyDialogStyle(
            requireActivity(),
            alertType.code,
            binding.llTopLineGlop,
            binding.rootLayout,
            binding.tvAlertTitle
        )
        // Blank or null caller texts fall back to resources first, so the code-based overrides
        // below still replace them afterward; a caller title is therefore lost for alert type
        // codes 1, 4, 5 and 6.
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        action = StringHelper.ifBlankUse(action, getString(R.string.alert_action))

        // Title, action and icon chosen by the message type code
        var showAnimation = true
        // messageImageId only reaches the screen when the alert type falls to the else branch;
        // every other alert type sets its own icon.
        var messageImageId = R.drawable.ic_dialog_nope
        when (alertMessageType.code) {
            1 -> {
                title = getString(R.string.invalid_otp)
                messageImageId = R.drawable.ic_otp_invalid
                showAnimation = false
            }

            5 -> {
                title = getString(R.string.login_fount_set_m_pin)
            }

            14 -> {
                action = getString(R.string.enter_mpin_again)
            }
        }

        var imageId = R.drawable.ic_dialog_nope
        var animationId = R.raw.dialog_nope

        // The alert type code overrides title, icon and animation
        when (alertType.code) {
            5 -> {
                title = getString(R.string.alert_title_good_luck)
                imageId = R.drawable.ic_good_luck
                animationId = R.raw.dialog_success
            }

            1 -> {
                title = getString(R.string.alert_title_success)
                imageId = R.drawable.ic_good_luck
                animationId = R.raw.dialog_success
            }

            3 -> {
                imageId = R.drawable.ic_alert_type_warning
                animationId = R.raw.dialog_warnning
            }

            4 -> {
                title = "Game Under Development"
                imageId = R.drawable.ic_round_development
                showAnimation = false
            }

            6 -> {
                title = getString(R.string.title_nope)
            }

            else -> {
                imageId = messageImageId
            }
        }

        binding.ivAlertStatus.setImageResource(imageId)
        // Example: message code 1 with alert type code 3 sets the warning icon and animation, but
        // showAnimation is already false, so the static warning icon is shown and the animation is
        // never loaded.
        if (showAnimation) {
            binding.llVector.setVisibleIf(false)
            binding.llAnimation.setVisibleIf(true)
            binding.lottieStatus.setAnimation(animationId)
        } else {
            binding.llVector.setVisibleIf(true)
            binding.llAnimation.setVisibleIf(false)
        }

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.alertAction.button.apply {
            text = action
            // The listener runs before dismiss, and with no listener the button only closes the
            // dialog.
            setOnClickListener {
                listener?.invoke(DialogAction.Primary)
                dismiss()
            }
        }
        binding.ivClose.apply {
            // The close icon reports Secondary, so callers can tell it apart from the action
            // button.
            setOnClickListener {
                listener?.invoke(DialogAction.Secondary)
                dismiss()
            }
        }
    }
}
