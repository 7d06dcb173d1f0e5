// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.archit.calendardaterangepicker.dateclick.DateClickHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One day cell of a {@link DateRangeMonthView}. Its tag is the day as a Long in the pattern of
 * {@link #getSimpleDateFormat()} (yyyyMMdd: 15 Jan 2024 is 20240115). A tap hands that day to the
 * {@link DateClickHandler}. The start and end of a selected range are drawn as filled circles in the
 * theme's accent colour, the days between them on a light band of it.
 */
public class CustomDateView extends TextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_HIDDEN = 1;
    public static final int STATE_START = 2;
    public static final int STATE_END = 3;
    public static final int STATE_IN_RANGE = 4;

    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int accentColor;
    private final int textColor;
    private DateClickHandler onDateClickListener;
    private int state = STATE_NORMAL;

    public CustomDateView(Context context) {
        this(context, null);
    }

    public CustomDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            accentColor = a.getColor(0, Color.DKGRAY);
        } finally {
            a.recycle();
        }
        textColor = getCurrentTextColor();
        setOnClickListener(v -> {
            if (onDateClickListener == null || !(getTag() instanceof Long)) {
                return;
            }
            // A key that does not parse falls back to the current time.
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(getTag().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            onDateClickListener.onDateClicked(day);
        });
    }

    public SimpleDateFormat getSimpleDateFormat() {
        return simpleDateFormat;
    }

    public DateClickHandler getOnDateClickListener() {
        return onDateClickListener;
    }

    public void setOnDateClickListener(DateClickHandler onDateClickListener) {
        this.onDateClickListener = onDateClickListener;
    }

    /** Shows this day (its number, its key as tag) in one of the STATE_ values. */
    void setDate(Calendar day, int state) {
        this.state = state;
        setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        setTag(Long.parseLong(simpleDateFormat.format(day.getTime())));
        setVisibility(state == STATE_HIDDEN ? INVISIBLE : VISIBLE);
        setClickable(state != STATE_HIDDEN);
        setTextColor(state == STATE_START || state == STATE_END ? Color.WHITE : textColor);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (state == STATE_IN_RANGE) {
            paint.setColor(accentColor);
            paint.setAlpha(0x40);
            canvas.drawRect(0f, h * 0.1f, w, h * 0.9f, paint);
        } else if (state == STATE_START || state == STATE_END) {
            paint.setColor(accentColor);
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) * 0.4f, paint);
        }
        super.onDraw(canvas);
    }
}
