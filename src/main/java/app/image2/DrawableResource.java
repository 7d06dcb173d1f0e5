/*
 * Wraps one Drawable as a Glide resource. get hands out a fresh copy built from the drawable's
 * ConstantState when there is one, and otherwise the held instance itself. initialize warms up the
 * bitmap behind bitmap and GIF drawables. Subclasses supply size, class and recycling.
 */
package app.image2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource implements Resource, Initializable {
    public final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override // Resource
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a ConstantState nothing can be cloned, so every caller shares one drawable and
        // any bounds or alpha changes made to it.
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // Initializable
    public void initialize() {
        // Only bitmap drawables and GifDrawable get their bitmap prepared; others are left untouched.
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (!(drawable instanceof GifDrawable)) {
        } else {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }
}
