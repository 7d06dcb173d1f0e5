package app.image2;

import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends DrawableResource {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override // fd.a0_2
    public final void b() {
    }

    @Override // fd.a0_2
    public final int c() {
        Drawable drawable = this.drawable;
        // Assumes 4 bytes per pixel: 100×50 gives 20 000. A zero or negative product gives 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override // fd.a0_2
    public final Class d() {
        return this.drawable.getClass();
    }
}
