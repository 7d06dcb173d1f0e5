/*
 * Styles a PinView entry field. setupPinView reads colors and dimensions from resources, installs
 * a PinBoxDrawable as the item background and masks the field's own text. It also wires the eye
 * icon to a PinEyeToggleListener and attaches an OtpTextWatcher that holds the listener.
 * PinBoxDrawable paints each box with a fill, an outline and a centre dot, colored by whether the
 * text has a character at that box's position, and it counts its own draw calls to tell the boxes
 * apart. PinViewStyler is a lazily created singleton whose member method forwards to the
 * companion.
 */
package app.pinview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.method.PasswordTransformationMethod
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.pinview.ApiSuccessListener
import com.tellevel.R
import com.tellevel.ui.base.BaseActivity
import com.chaos.view.PinView

class PinViewStyler private constructor() {
    fun setupPinView(act: BaseActivity, pinView: PinView, psl: ApiSuccessListener, ivPinView: ImageView) =
        Companion.setupPinView(act, pinView, psl, ivPinView)

    companion object {
        @Volatile
        private var instance: PinViewStyler? = null
        // The volatile read skips locking once the instance exists, and the recheck inside
        // synchronized stops two racing threads from each creating one.
        fun getInstance(): PinViewStyler = instance ?: synchronized(this) { instance ?: PinViewStyler().also { instance = it } }

        fun setupPinView(act: BaseActivity, pinView: PinView, psl: ApiSuccessListener, ivPinView: ImageView) {
            // A finishing activity gets nothing: no drawable, masking or listeners are installed.
            if (act.isFinishing) return

            val pinBoxFillDefault = ContextCompat.getColor(act, R.color.pv_box_default)
            val pinBoxFillFilled = ContextCompat.getColor(act, R.color.pv_box_default)
            val strokeColorDefault = ContextCompat.getColor(act, R.color.pv_stroke)
            val strokeColorFilled = ContextCompat.getColor(act, R.color.pv_stroke_fill)
            val textColorFilled = ContextCompat.getColor(act, R.color.pin_box_text_enter)
            val textColorHint = ContextCompat.getColor(act, R.color.pin_box_text_hint)

            // getIdentifier returns 0 for a missing resource, so the radius then falls back to 15
            // pixels, since getDimension also yields pixels.
            val cornerRadius = if (act.resources.getIdentifier("_6sdp", "dimen", act.packageName) > 0)
                act.resources.getDimension(act.resources.getIdentifier("_6sdp", "dimen", act.packageName))
            else 15f

            val strokeWidth = if (act.resources.getIdentifier("_1sdp", "dimen", act.packageName) > 0)
                act.resources.getDimension(act.resources.getIdentifier("_1sdp", "dimen", act.packageName))
            else 3f

            // Keep original text color for the eye toggle
            val textColorOriginal = pinView.currentTextColor

            // Always draw the center dots
            val boxDrawable = PinBoxDrawable(pinView, pinBoxFillDefault, pinBoxFillFilled, textColorFilled, textColorHint, strokeColorDefault, strokeColorFilled, cornerRadius, strokeWidth, true)
            // This one drawable instance is the item background, which is why it tracks box
            // position itself.
            pinView.itemBackground = boxDrawable

            // Force masking on start so eye icon shows "hide"
            pinView.transformationMethod = PasswordTransformationMethod.getInstance()
            // Hide the underlying EditText text so boxes only show our custom drawing
            pinView.setTextColor(Color.TRANSPARENT)

            ivPinView.setImageResource(R.drawable.ic_eye_hide)
            // textColorOriginal was read before the text was made transparent, so the listener
            // gets the visible color; reading it afterwards would hand over Color.TRANSPARENT.
            ivPinView.setOnClickListener(PinEyeToggleListener(boxDrawable, pinView, ivPinView, textColorOriginal))

            // The box count comes from resources and goes to the watcher along with psl.
            val pinItemCount = act.resources.getInteger(R.integer.otp_pin_item_count)
            val textWatcher = OtpTextWatcher(pinItemCount, psl, 1)
            pinView.addTextChangedListener(textWatcher)
        }
    }

    class PinBoxDrawable(
        private val pinView: PinView,
        private val defaultBoxColor: Int,
        private val filledBoxColor: Int,
        private val cursorColor: Int,
        private val hintDotColor: Int,
        private val defaultStrokeColor: Int,
        private val filledStrokeColor: Int,
        private val cornerRadius: Float,
        private val strokeWidth: Float,
        var showCursor: Boolean = false
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Index of the box being drawn; reset when drawing starts again from the first box
        private var blinkTick = 0
        /**
         * Starting at -1 means the first draw never triggers a reset, since any left of 0 or more
         * is greater.
         */
        private var lastLeft = -1

        override fun draw(canvas: Canvas) {
            val b = bounds
            // With boxes at left 0, 60 and 120 the ticks run 0, 1, 2; the next pass starts at left
            // 0, which is not past 120, so the tick goes back to 0.
            if (b.left <= lastLeft) blinkTick = 0
            lastLeft = b.left

            val currText = pinView.text?.toString() ?: ""
            // A box counts as filled when its index is below the text length: with text "12" and
            // four boxes, boxes 0 and 1 are filled while 2 and 3 stay default.
            val hasText = blinkTick < currText.length

            paint.style = Paint.Style.FILL
            paint.color = if (hasText) filledBoxColor else defaultBoxColor

            // Fill and outline share one rect, so the stroke is centred on the box edge.
            val rect = RectF(b)
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = if (hasText) filledStrokeColor else defaultStrokeColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

            // setupPinView always passes true here. The dot radius is 14% of the box width when
            // filled and 6% when empty, so a 100-pixel box gets 14 or 6 pixels.
            if (showCursor) {
                paint.style = Paint.Style.FILL
                if (hasText) {
                    paint.color = cursorColor
                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() * 0.14f, paint)
                } else {
                    paint.color = hintDotColor
                    canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() * 0.06f, paint)
                }
            }
            // The tick advances only after drawing, so the next call maps to the next box.
            blinkTick++
        }

        /**
         * Rounded corners leave transparent pixels, so the drawable reports itself as translucent.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    }
}
