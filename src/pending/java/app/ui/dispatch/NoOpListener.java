package app.ui.dispatch;

import java.util.ArrayList;

import com.androidnetworking.error.ANError;

import app.callback.k_2;
import app.callback.w_2;

/**
 * Every callback ignores its arguments, and kind changes no behaviour.
 */
public class NoOpListener implements ae.a_2, w_2, v0.a_2, bb.a_2, com.bumptech.glide.b_2, callback.BidHistoryCallback {

    public final int kind;

    public NoOpListener(int kind) {
        this.kind = kind;
    }

    private final void consume(Object o) {

    }

    /**
     * Always 1.0, whatever z is.
     */
    public float getScale(float z) {
        return 1.0f;
    }

    @Override
    public void f(k_2 menu, boolean closing) {
    }

    @Override
    public Object h() {
        // Returns a new empty list on each call, so changes to one result never reach the next.
        return new ArrayList<>();
    }

    @Override
    public boolean j(k_2 menu) {
        return false;
    }

    public void onError(ANError anError) {
    }

}
