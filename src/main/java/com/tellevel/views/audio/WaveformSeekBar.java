package com.tellevel.views.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar drawn as a row of vertical bars, one per waveform sample. Bars before the current
 * progress are drawn in the wave progress colour; the rest in the same colour, faded. Touch
 * seeking and {@link OnSeekBarChangeListener} work as on any {@link android.widget.SeekBar}.
 */
public class WaveformSeekBar extends AppCompatSeekBar {

    private static final int DEFAULT_HEIGHT_DP = 32;
    private static final int MIN_BAR_HEIGHT_DP = 2;
    private static final int BAR_GAP_DP = 2;
    private static final int UNPLAYED_ALPHA = 0x66;

    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final float density;

    private int[] waveform = new int[0];
    private int maxSample;

    public WaveformSeekBar(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setWaveProgressColor(resolveAccentColor(context));
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWaveProgressColor(resolveAccentColor(context));
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        setWaveProgressColor(resolveAccentColor(context));
    }

    /**
     * Sets the samples to draw, one bar each; bar heights are relative to the largest sample.
     * When {@code redraw} is true the view is redrawn at once.
     */
    public void setWaveform(int[] waveform, boolean redraw) {
        this.waveform = waveform != null ? waveform.clone() : new int[0];
        int max = 0;
        for (int sample : this.waveform) {
            max = Math.max(max, Math.abs(sample));
        }
        maxSample = max;
        if (redraw) {
            invalidate();
        }
    }

    /** Sets the progress as a fraction of the whole, from 0 (start) to 1 (end). */
    public void setProgressInPercentage(float fraction) {
        float clamped = Math.max(0f, Math.min(1f, Float.isNaN(fraction) ? 0f : fraction));
        setProgress(Math.round(clamped * getMax()));
    }

    /** Colour of the played bars; the bars not yet played use it faded. */
    public void setWaveProgressColor(int color) {
        playedPaint.setColor(color);
        unplayedPaint.setColor(Color.argb(
                Color.alpha(color) * UNPLAYED_ALPHA / 0xFF,
                Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desired = Math.round(DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(Math.max(desired, getMeasuredHeight()), heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int count = waveform.length;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || width <= 0 || height <= 0) {
            return;
        }
        float gap = BAR_GAP_DP * density;
        float slot = width / count;
        if (gap > slot / 2f) {
            gap = slot / 2f;
        }
        float barWidth = slot - gap;
        float radius = barWidth / 2f;
        float minBar = Math.min(MIN_BAR_HEIGHT_DP * density, height);
        float centerY = top + height / 2f;
        // Distance along the bar, from its start, that has been played.
        float playedLength = getMax() > 0 ? width * getProgress() / (float) getMax() : 0f;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        for (int i = 0; i < count; i++) {
            float ratio = maxSample > 0 ? Math.abs(waveform[i]) / (float) maxSample : 0f;
            float barHeight = Math.max(minBar, ratio * height);
            int slotIndex = rtl ? count - 1 - i : i;
            float barLeft = left + slotIndex * slot + gap / 2f;
            barRect.set(barLeft, centerY - barHeight / 2f, barLeft + barWidth, centerY + barHeight / 2f);
            Paint paint = (i + 0.5f) * slot <= playedLength ? playedPaint : unplayedPaint;
            canvas.drawRoundRect(barRect, radius, radius, paint);
        }
    }

    private static int resolveAccentColor(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            return a.getColor(0, Color.DKGRAY);
        } finally {
            a.recycle();
        }
    }
}
