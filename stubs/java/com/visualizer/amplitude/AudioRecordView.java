// Stand-in written for this project: the package registry does not serve the library that
// provides com.visualizer.amplitude.AudioRecordView, so this small replacement, written from the
// app's layouts and callers, does the same job.
package com.visualizer.amplitude;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loudness of a recording as it comes in: each {@link #update(int)} adds one bar at the
 * right, sized by the amplitude given (as from {@code MediaRecorder.getMaxAmplitude()}, 0..32767),
 * and older bars move left until they leave the view. {@link #recreate()} clears it for a new
 * recording.
 */
public class AudioRecordView extends View {

    private static final int MAX_AMPLITUDE = 32767;
    private static final int DEFAULT_HEIGHT_DP = 40;
    private static final float CHUNK_WIDTH_DP = 2f;
    private static final float CHUNK_SPACE_DP = 1f;
    private static final float CHUNK_MIN_HEIGHT_DP = 2f;

    /** One entry per bar, oldest first: its amplitude as a fraction of the loudest possible. */
    private final List<Float> chunkLevels = new ArrayList<>();
    private final Paint chunkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF chunkRect = new RectF();
    private final float chunkWidth;
    private final float chunkSpace;
    private final float chunkMinHeight;
    private final float defaultHeight;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        chunkWidth = CHUNK_WIDTH_DP * density;
        chunkSpace = CHUNK_SPACE_DP * density;
        chunkMinHeight = CHUNK_MIN_HEIGHT_DP * density;
        defaultHeight = DEFAULT_HEIGHT_DP * density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            chunkPaint.setColor(a.getColor(0, Color.DKGRAY));
        } finally {
            a.recycle();
        }
    }

    /** Adds a bar for this amplitude and redraws. */
    public void update(int amplitude) {
        chunkLevels.add(Math.min(1f, Math.max(0, amplitude) / (float) MAX_AMPLITUDE));
        // Once the view has its size, only as many bars as fit are kept.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            int fit = (int) (width / (chunkWidth + chunkSpace)) + 1;
            while (chunkLevels.size() > fit) {
                chunkLevels.remove(0);
            }
        }
        invalidate();
    }

    /** Removes every bar, ready for a new recording. */
    public void recreate() {
        chunkLevels.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = Math.round(defaultHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.max(desiredHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = top + height / 2f;
        float right = getWidth() - getPaddingRight();
        float radius = chunkWidth / 2f;
        // Newest bar at the right edge, older ones to its left.
        for (int i = chunkLevels.size() - 1, slot = 0; i >= 0; i--, slot++) {
            float chunkRight = right - slot * (chunkWidth + chunkSpace);
            float chunkLeft = chunkRight - chunkWidth;
            if (chunkRight < getPaddingLeft()) {
                break;
            }
            float half = Math.min(height, Math.max(chunkMinHeight, chunkLevels.get(i) * height)) / 2f;
            chunkRect.set(Math.max(chunkLeft, getPaddingLeft()), centerY - half, chunkRight, centerY + half);
            canvas.drawRoundRect(chunkRect, radius, radius, chunkPaint);
        }
    }
}
