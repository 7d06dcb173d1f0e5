package app.ui.dispatch;

import java.util.ArrayList;

import com.androidnetworking.error.ANError;

/**
 * Every callback ignores its arguments, and kind changes no behaviour.
 */
// Shrunk library supertypes ae.a_2, w_2, v0.a_2, bb.a_2, com.bumptech.glide.b_2 dropped: not identifiable in the served
// libraries, and no library receives this object (the app uses it only as a bid listener and a BidHistoryCallback).
public class NoOpListener implements callback.BidHistoryCallback {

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

    public void f(Object menu, boolean closing) {
    }

    public Object h() {
        // Returns a new empty list on each call, so changes to one result never reach the next.
        return new ArrayList<>();
    }

    public boolean j(Object menu) {
        return false;
    }

    public void onError(ANError anError) {
    }

}
