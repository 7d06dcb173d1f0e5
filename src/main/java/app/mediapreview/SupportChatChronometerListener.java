package app.mediapreview;

import android.widget.Chronometer;

import com.tellevel.ui.activity.dashboard.support.SupportChatActivity;

/**
 * Attaching this listener leaves the chronometer's ticks with no visible effect.
 */
public final class SupportChatChronometerListener implements Chronometer.OnChronometerTickListener {
    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // Only reads the companion; a tick does nothing else.
        SupportChatActivity.Companion companion = SupportChatActivity.Companion;
    }
}
