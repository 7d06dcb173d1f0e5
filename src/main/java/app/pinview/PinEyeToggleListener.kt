package app.pinview

import android.graphics.Color
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import com.chaos.view.PinView
import com.tellevel.R

/**
 * The eye icon next to a PIN field: each tap switches between the masked boxes (dots drawn by
 * [boxDrawable], text hidden) and the digits shown in [textColor].
 */
class PinEyeToggleListener(
    private val boxDrawable: PinViewStyler.PinBoxDrawable,
    private val pinView: PinView,
    private val eyeIcon: ImageView,
    private val textColor: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val masked = pinView.transformationMethod is PasswordTransformationMethod
        if (masked) {
            pinView.transformationMethod = HideReturnsTransformationMethod.getInstance()
            pinView.setTextColor(textColor)
            boxDrawable.showCursor = false
            eyeIcon.setImageResource(R.drawable.ic_eye_show)
        } else {
            pinView.transformationMethod = PasswordTransformationMethod.getInstance()
            pinView.setTextColor(Color.TRANSPARENT)
            boxDrawable.showCursor = true
            eyeIcon.setImageResource(R.drawable.ic_eye_hide)
        }
        pinView.invalidate()
    }
}
