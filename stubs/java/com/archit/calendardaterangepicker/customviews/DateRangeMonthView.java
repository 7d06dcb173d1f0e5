// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.archit.calendardaterangepicker.calendarstyle.CalendarStyle;
import com.archit.calendardaterangepicker.dateclick.DateClickHandler;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * The grid of one month: a row of week-day names, then six weeks of {@link CustomDateView} days (days of
 * the neighbouring months stay blank). {@link #selectDate(Calendar)} picks the start of a range, then its
 * end; the listener hears of each step.
 */
public class DateRangeMonthView extends LinearLayout {

    /** Told when a start day is picked, and when an end day completes the range. */
    public interface Listener {
        void notifyDateChanged(Calendar startDate);

        void notifyDateRangeChanged(Calendar startDate, Calendar endDate);
    }

    private static final int WEEKS = 6;

    private final CalendarStyle calendarStyleAttr = new CalendarStyle();
    private final CustomDateView[] days = new CustomDateView[WEEKS * 7];
    private final Calendar month = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;
    private Listener listener;

    public DateRangeMonthView(Context context) {
        this(context, null);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        int firstDay = month.getFirstDayOfWeek();
        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[(firstDay - 1 + i) % 7 + 1]);
            header.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        DateClickHandler clickHandler = new DateClickHandler(this);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                CustomDateView day = new CustomDateView(context);
                day.setOnDateClickListener(clickHandler);
                days[week * 7 + i] = day;
                row.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setMonth(month);
    }

    public CalendarStyle getCalendarStyleAttr() {
        return calendarStyleAttr;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The month shown: the one that holds this day. */
    public Calendar getMonth() {
        return (Calendar) month.clone();
    }

    public void setMonth(Calendar day) {
        month.setTimeInMillis(day.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        drawMonth();
    }

    /**
     * With no day picked, or with a whole range picked, this day becomes the new start. With a start
     * picked, an earlier day replaces the start, this day or a later one becomes the end.
     */
    public void selectDate(Calendar date) {
        Calendar picked = (Calendar) date.clone();
        if (startDate == null || endDate != null || keyOf(picked) < keyOf(startDate)) {
            startDate = picked;
            endDate = null;
            drawMonth();
            if (listener != null) {
                listener.notifyDateChanged(startDate);
            }
        } else {
            endDate = picked;
            drawMonth();
            if (listener != null) {
                listener.notifyDateRangeChanged(startDate, endDate);
            }
        }
    }

    /** Draws every day of the shown month in its selection state. */
    public void drawMonth() {
        Calendar day = (Calendar) month.clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DAY_OF_MONTH, -offset);
        long start = startDate == null ? -1 : keyOf(startDate);
        long end = endDate == null ? -1 : keyOf(endDate);
        for (CustomDateView view : days) {
            long key = keyOf(day);
            int state;
            if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
                state = CustomDateView.STATE_HIDDEN;
            } else if (key == start) {
                state = CustomDateView.STATE_START;
            } else if (key == end) {
                state = CustomDateView.STATE_END;
            } else if (start != -1 && end != -1 && key > start && key < end) {
                state = CustomDateView.STATE_IN_RANGE;
            } else {
                state = CustomDateView.STATE_NORMAL;
            }
            view.setDate(day, state);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private static long keyOf(Calendar day) {
        return day.get(Calendar.YEAR) * 10000L + (day.get(Calendar.MONTH) + 1) * 100L
                + day.get(Calendar.DAY_OF_MONTH);
    }
}
