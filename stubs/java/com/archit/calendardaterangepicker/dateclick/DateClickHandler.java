// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.dateclick;

import com.archit.calendardaterangepicker.calendarstyle.CalendarStyle;
import com.archit.calendardaterangepicker.customviews.DateRangeMonthView;
import com.archit.calendardaterangepicker.timepicker.TimePickerPopup;

import java.util.Calendar;

/**
 * What a tap on a day of a {@link DateRangeMonthView} does: nothing when the calendar is not editable;
 * otherwise the day is selected in the month view, after a time of day is picked when the time picker is on.
 */
public class DateClickHandler {

    private static final String TIME_TITLE = "Select Time";

    private final DateRangeMonthView monthView;

    public DateClickHandler(DateRangeMonthView monthView) {
        this.monthView = monthView;
    }

    public DateRangeMonthView getMonthView() {
        return monthView;
    }

    public void onDateClicked(final Calendar date) {
        CalendarStyle style = monthView.getCalendarStyleAttr();
        if (!style.isEditable()) {
            return;
        }
        if (style.isTimePickerEnabled()) {
            TimePickerPopup popup = new TimePickerPopup(monthView.getContext(), TIME_TITLE, (hourOfDay, minute) -> {
                date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                date.set(Calendar.MINUTE, minute);
                monthView.selectDate(date);
            });
            Calendar now = Calendar.getInstance();
            popup.setHour(now.get(Calendar.HOUR_OF_DAY));
            popup.setMinute(now.get(Calendar.MINUTE));
            popup.show();
        } else {
            monthView.selectDate(date);
        }
    }
}
