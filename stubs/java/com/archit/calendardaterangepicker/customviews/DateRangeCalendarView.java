// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date-range calendar: a header with the month's name between previous and next arrows, over a
 * {@link DateRangeMonthView}. The picked start day, and then the whole range, go to the
 * {@link CalendarListener} set with {@link #setCalendarListener}.
 */
public class DateRangeCalendarView extends LinearLayout {

    /** Told when a start day is picked, and when an end day completes the range. */
    public interface CalendarListener {
        void notifyDateChanged(Calendar startDate);

        void notifyDateRangeChanged(Calendar startDate, Calendar endDate);
    }

    private final DateRangeMonthView monthView;
    private final TextView title;
    private CalendarListener calendarListener;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039", -1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        TextView next = arrow(context, "\u203A", 1);
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new DateRangeMonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView.setListener(new DateRangeMonthView.Listener() {
            @Override
            public void notifyDateChanged(Calendar startDate) {
                monthView.postDelayed(DateRangeCalendarView.this::redraw, 50L);
                if (calendarListener != null) {
                    calendarListener.notifyDateChanged(startDate);
                }
            }

            @Override
            public void notifyDateRangeChanged(Calendar startDate, Calendar endDate) {
                monthView.postDelayed(DateRangeCalendarView.this::redraw, 50L);
                if (calendarListener != null) {
                    calendarListener.notifyDateRangeChanged(startDate, endDate);
                }
            }
        });
        showTitle();
    }

    public DateRangeMonthView getMonthView() {
        return monthView;
    }

    public CalendarListener getCalendarListener() {
        return calendarListener;
    }

    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /** Draws the shown month again with the current selection. */
    public void redraw() {
        monthView.drawMonth();
    }

    private TextView arrow(Context context, String text, final int months) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(24f);
        arrow.setPadding(32, 8, 32, 8);
        arrow.setOnClickListener(v -> {
            Calendar month = monthView.getMonth();
            month.add(Calendar.MONTH, months);
            monthView.setMonth(month);
            showTitle();
        });
        return arrow;
    }

    private void showTitle() {
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMMyyyy");
        title.setText(DateFormat.format(pattern, monthView.getMonth()));
    }
}
