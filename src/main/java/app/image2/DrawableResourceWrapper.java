/*
 * Concrete drawable resource whose recycle does nothing and whose size is estimated at four bytes
 * per pixel.
 */
package app.image2;

import android.graphics.drawable.Drawable;

public final class DrawableResourceWrapper extends DrawableResource {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override // Resource
    public final void recycle() {
    }

    @Override // Resource
    public final int getSize() {
        Drawable drawable = this.drawable;
        // For a 100×50 drawable this gives 20 000; a product of 0 is raised to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override // Resource
    public final Class getResourceClass() {
        return this.drawable.getClass();
    }
}
