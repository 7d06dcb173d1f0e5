package app.image2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import fd.a0_2;
import fd.x_2;

import qd.j_2;

import zd.h;

/**
 * Wraps a non-null drawable; construction fails on null.
 */
public abstract class DrawableResource implements a0_2, x_2 {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        h.c(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // fd.a0_2
    public final Object get() {
        // With a constant state, each call returns a new drawable, so callers do not share one
        // instance's mutable state. Without one, the same instance is returned.
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // fd.x_2
    public void a() {
        // Only bitmap drawables and qd.c_2 get their bitmap prepared; others are left untouched.
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (!(drawable instanceof qd.c_2)) {
        } else {
            ((j_2) ((qd.c_2) drawable).i.b).l.prepareToDraw();
        }
    }
}
