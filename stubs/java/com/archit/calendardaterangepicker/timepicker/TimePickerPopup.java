// Stand-in written for this project: the package registry does not serve the date-range calendar library
// (com.archit.calendardaterangepicker), so this small replacement, written from the app's callers, does
// the same job.
package com.archit.calendardaterangepicker.timepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TimePicker;

/**
 * A dialog with a title and a clock to pick an hour and minute. {@link #setHour} and {@link #setMinute}
 * set the time it opens at; OK hands the picked time to the listener, Cancel closes it without a call.
 */
public class TimePickerPopup {

    /** Receives the time picked in the popup. */
    public interface TimeListener {
        void onTimeSelected(int hourOfDay, int minute);
    }

    private final Context context;
    private final String title;
    private final TimeListener listener;
    private int hour;
    private int minute;

    public TimePickerPopup(Context context, String title, TimeListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void show() {
        final TimePicker picker = new TimePicker(context);
        picker.setIs24HourView(DateFormat.is24HourFormat(context));
        picker.setHour(hour);
        picker.setMinute(minute);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    hour = picker.getHour();
                    minute = picker.getMinute();
                    if (listener != null) {
                        listener.onTimeSelected(hour, minute);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
