// Stand-in written for this project: the package registry does not serve the PinView library
// (com.chaos.view), so this small replacement, written from the app's callers and layouts, does
// the same job. Its XML attributes are declared in src/main/res/values/attrs_pinview.xml.
package com.chaos.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.tellevel.R;

/**
 * An EditText that shows its text as a row of {@code itemCount} boxes, one character per box.
 * Input is limited to itemCount characters and always goes at the end. Each box is painted with
 * the item background (if any), then its outline ({@code viewType} rectangle or line, in
 * {@code lineColor}; the box that takes the next character is drawn in the selected state), then
 * its character in the current text colour. When the transformation method hides the text
 * (password input), a dot is drawn instead of the character. A blinking cursor marks the next
 * empty box while the view has focus.
 */
public class PinView extends AppCompatEditText {

    private static final int VIEW_TYPE_RECTANGLE = 0;
    private static final int VIEW_TYPE_LINE = 1;
    private static final long BLINK_MILLIS = 500L;
    private static final int[] SELECTED_STATE = {android.R.attr.state_selected};

    private int itemCount;
    private int itemWidth;
    private int itemHeight;
    private int itemSpacing;
    private float itemRadius;
    private int lineWidth;
    private ColorStateList lineColors;
    private int cursorColor;
    private int cursorWidth;
    private int viewType;
    private boolean pinCursorVisible;
    private Drawable itemBackground;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boxRect = new RectF();
    private final RectF outlineRect = new RectF();
    private final Rect boxBounds = new Rect();
    private boolean ready;
    private boolean cursorOn = true;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            removeCallbacks(this);
            if (shouldBlink()) {
                cursorOn = !cursorOn;
                invalidate();
                postDelayed(this, BLINK_MILLIS);
            }
        }
    };

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinView, defStyleAttr, 0);
        try {
            itemCount = Math.max(1, a.getInt(R.styleable.PinView_itemCount, 4));
            itemWidth = a.getDimensionPixelSize(R.styleable.PinView_itemWidth, dp(48));
            itemHeight = a.getDimensionPixelSize(R.styleable.PinView_itemHeight, dp(48));
            itemSpacing = a.getDimensionPixelSize(R.styleable.PinView_itemSpacing, dp(8));
            itemRadius = a.getDimension(R.styleable.PinView_itemRadius, 0f);
            lineWidth = a.getDimensionPixelSize(R.styleable.PinView_lineWidth, dp(1));
            lineColors = a.getColorStateList(R.styleable.PinView_lineColor);
            cursorColor = a.getColor(R.styleable.PinView_cursorColor, getCurrentTextColor());
            cursorWidth = a.getDimensionPixelSize(R.styleable.PinView_cursorWidth, dp(2));
            viewType = a.getInt(R.styleable.PinView_viewType, VIEW_TYPE_RECTANGLE);
            pinCursorVisible = a.getBoolean(R.styleable.PinView_android_cursorVisible, true);
            itemBackground = a.getDrawable(R.styleable.PinView_itemBackground);
        } finally {
            a.recycle();
        }
        if (lineColors == null) {
            lineColors = getTextColors();
        }
        if (itemBackground != null) {
            itemBackground.setCallback(this);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStyle(Paint.Style.FILL);
        if (!hasXmlBackground(attrs)) {
            // The boxes are the whole look; the EditText underline would run across them.
            setBackground(null);
        }
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        setMaxLines(1);
        setLongClickable(false);
        ready = true;
        Editable text = getText();
        if (text != null && text.length() > itemCount) {
            setText(text.subSequence(0, itemCount));
        }
        moveSelectionToEnd();
    }

    private static boolean hasXmlBackground(AttributeSet attrs) {
        if (attrs == null) {
            return false;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == android.R.attr.background) {
                return true;
            }
        }
        return false;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** Drawable painted behind every box, with its bounds set to that box, left to right. */
    public void setItemBackground(Drawable drawable) {
        if (itemBackground != null) {
            itemBackground.setCallback(null);
        }
        itemBackground = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
        invalidate();
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == itemBackground || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = rowWidth() + getPaddingLeft() + getPaddingRight();
        int height = itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private int rowWidth() {
        return itemCount * itemWidth + (itemCount - 1) * itemSpacing;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is drawn box by box below, not by the EditText.
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());

        Editable text = getText();
        CharSequence source = text != null ? text : "";
        TransformationMethod method = getTransformationMethod();
        CharSequence shown = method != null ? method.getTransformation(source, this) : source;
        int length = Math.min(source.length(), itemCount);
        int next = Math.min(length, itemCount - 1);

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int left = getPaddingLeft() + Math.max(0, (contentWidth - rowWidth()) / 2);
        int top = getPaddingTop() + Math.max(0, (contentHeight - itemHeight) / 2);

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        int[] normalState = getDrawableState();
        for (int i = 0; i < itemCount; i++) {
            int boxLeft = left + i * (itemWidth + itemSpacing);
            boxBounds.set(boxLeft, top, boxLeft + itemWidth, top + itemHeight);
            boxRect.set(boxBounds);
            boolean current = isFocused() && i == next;

            if (itemBackground != null) {
                itemBackground.setBounds(boxBounds);
                itemBackground.setState(current ? SELECTED_STATE : normalState);
                itemBackground.draw(canvas);
            }

            drawOutline(canvas, current ? SELECTED_STATE : normalState);

            if (i < length) {
                char original = source.charAt(i);
                char visible = i < shown.length() ? shown.charAt(i) : original;
                if (visible != original) {
                    dotPaint.setColor(getCurrentTextColor());
                    canvas.drawCircle(boxRect.centerX(), boxRect.centerY(), textPaint.getTextSize() / 4f, dotPaint);
                } else {
                    String c = String.valueOf(visible);
                    float x = boxRect.centerX() - textPaint.measureText(c) / 2f;
                    float y = boxRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
                    canvas.drawText(c, x, y, textPaint);
                }
            } else if (i == length && shouldBlink() && cursorOn) {
                linePaint.setColor(cursorColor);
                linePaint.setStrokeWidth(cursorWidth);
                float half = textPaint.getTextSize() / 2f;
                canvas.drawLine(boxRect.centerX(), boxRect.centerY() - half,
                        boxRect.centerX(), boxRect.centerY() + half, linePaint);
            }
        }
        canvas.restore();
    }

    private void drawOutline(Canvas canvas, int[] state) {
        if (lineWidth <= 0 || (viewType != VIEW_TYPE_RECTANGLE && viewType != VIEW_TYPE_LINE)) {
            return;
        }
        linePaint.setColor(lineColors.getColorForState(state, lineColors.getDefaultColor()));
        linePaint.setStrokeWidth(lineWidth);
        float inset = lineWidth / 2f;
        if (viewType == VIEW_TYPE_RECTANGLE) {
            outlineRect.set(boxRect.left + inset, boxRect.top + inset,
                    boxRect.right - inset, boxRect.bottom - inset);
            canvas.drawRoundRect(outlineRect, itemRadius, itemRadius, linePaint);
        } else {
            canvas.drawLine(boxRect.left, boxRect.bottom - inset, boxRect.right, boxRect.bottom - inset, linePaint);
        }
    }

    private boolean shouldBlink() {
        Editable text = getText();
        return ready && pinCursorVisible && isFocused() && isEnabled()
                && (text == null || text.length() < itemCount);
    }

    private void restartBlink() {
        cursorOn = true;
        removeCallbacks(blink);
        if (shouldBlink()) {
            postDelayed(blink, BLINK_MILLIS);
        }
    }

    private void moveSelectionToEnd() {
        Editable text = getText();
        if (text != null && (getSelectionStart() != text.length() || getSelectionEnd() != text.length())) {
            setSelection(text.length());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Characters are only added or removed at the end.
        if (ready) {
            moveSelectionToEnd();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (ready) {
            moveSelectionToEnd();
            restartBlink();
            invalidate();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (ready) {
            moveSelectionToEnd();
            restartBlink();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartBlink();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(blink);
        super.onDetachedFromWindow();
    }
}
