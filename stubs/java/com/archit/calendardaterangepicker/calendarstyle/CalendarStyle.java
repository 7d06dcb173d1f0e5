// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.calendarstyle;

/**
 * The behaviour flags of a calendar: whether a tap on a day selects it, and whether a time of day is asked
 * for (in a {@link com.archit.calendardaterangepicker.timepicker.TimePickerPopup}) before the day is taken.
 * By default the calendar is editable and asks for no time.
 */
public class CalendarStyle {

    private boolean editable = true;
    private boolean timePickerEnabled;

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isTimePickerEnabled() {
        return timePickerEnabled;
    }

    public void setTimePickerEnabled(boolean timePickerEnabled) {
        this.timePickerEnabled = timePickerEnabled;
    }
}
