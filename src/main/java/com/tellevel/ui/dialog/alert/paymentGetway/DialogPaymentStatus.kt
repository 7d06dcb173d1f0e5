/*
 * Shows a payment status alert with an animation, a title, a message and an action button. When
 * the action is pressed, it reports the alert type to an optional listener. It hides the vector
 * area, shows the animation area and styles the top line, root and title through DialogStyler. It
 * then picks the text and animation from the alert type value. Title, message and type survive
 * recreation through the saved state; the listener does not.
 */
package com.tellevel.ui.dialog.alert.paymentGetway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alert.AlertType
import com.tellevel.R
import com.tellevel.ui.dialog.base.DialogBaseFragment
import app.binding.AlertMessageDialogBinding
import app.format.StringHelper
import app.ui.util.DialogStyler
import app.ui.util.setVisibleIf

class DialogPaymentStatus(
    var title: String? = null,
    var message: String? = null,
    var alertType: AlertType = AlertType.ALERT_FAILED,
    var listener: ((AlertType) -> Any?)? = null
) : DialogBaseFragment() {

    lateinit var binding: AlertMessageDialogBinding

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AlertMessageDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** A recreated dialog takes back what onSaveInstanceState kept, before its screen hands the listener back. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            title = getString("title")
            message = getString("message")
            // The non-null assertion holds because onSaveInstanceState always stores the enum
            // name.
            alertType = AlertType.valueOf(getString("alertType")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("message", message)
        outState.putString("alertType", alertType.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llVector.setVisibleIf(false)
        binding.llAnimation.setVisibleIf(true)

        DialogStyler().run {
            applyDialogStyle(
                requireActivity(), 6,
                binding.llTopLineGlop,
                binding.rootLayout,
                binding.tvAlertTitle
            )
        }

        // Default text is applied first, so a success type still replaces any title that was
        // given.
        title = StringHelper.ifBlankUse(title, getString(R.string.alert_title_failed))
        message = StringHelper.ifBlankUse(message, getString(R.string.alert_message))
        val buttonText = getString(R.string.alert_action)

        val lotty: Int
        // Example: value 5 gives the good-luck title with the success animation, and 1 gives the
        // success title with the same animation. Any other value keeps the given or default title
        // and uses the nope animation.
        when (alertType.value) {
            5 -> {
                title = getString(R.string.alert_title_good_luck)
                lotty = R.raw.dialog_success
            }

            1 -> {
                title = getString(R.string.alert_title_success)
                lotty = R.raw.dialog_success
            }

            else -> {
                lotty = R.raw.dialog_nope
            }
        }
        binding.lottieStatus.setAnimation(lotty)

        binding.tvAlertTitle.text = title
        binding.tvAlertMessage.text = message
        binding.alertAction.actionButton.text = buttonText

        binding.alertAction.actionButton.setOnClickListener {
            dismiss()
            // The listener may be null after recreation, because only the text and type are
            // restored.
            listener?.invoke(alertType)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
