/*
 * Estimates whether the soft keyboard is up on every global layout pass and reports a Boolean to a
 * Kotlin callback. It compares the view's visible window frame with the full root view height.
 * Nothing is reported once the activity is finishing or destroyed.
 */
package app.callbacks4;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tellevel.ui.base.BaseActivity;

/**
 * Reports to the callback whether the hidden part of the root view exceeds 15% of its height.
 */
public final class GlobalLayoutKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Activity activity;
    public final kotlin.jvm.functions.Function1 callback;

    public GlobalLayoutKeyboardListener(View view, Activity activity, kotlin.jvm.functions.Function1 callback) {
        this.view = view;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        int stable = BaseActivity.$stable;
        Rect r = new Rect();
        View rootView = this.view;
        rootView.getWindowVisibleDisplayFrame(r);
        View root = rootView.getRootView();
        int screenHeight = root.getHeight();
        // This is the part of the root below the visible frame's bottom; for example, a root
        // height of 2000 and a frame bottom of 1200 give 800.
        int keypadHeight = screenHeight - r.bottom;
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            boolean keyboardShown;
            // With a 2000 px root the threshold is 300, so an 800 px gap reports true and a 100 px
            // gap reports false.
            if (keypadHeight > screenHeight * 0.15) {
                keyboardShown = true;
            } else {
                keyboardShown = false;
            }

            kotlin.jvm.functions.Function1 listener = this.callback;
            Boolean shown = keyboardShown;
            listener.invoke(shown);
        }
    }
}
