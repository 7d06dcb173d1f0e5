/*
 * Glide decoder that wraps an already-built Drawable as a resource without decoding anything.
 * handles reports true for any Drawable, and decode ignores the requested width, height and
 * options.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableResourceDecoder implements ResourceDecoder {
        @Override // ResourceDecoder
        public final boolean handles(Object obj, Options options) {
            Drawable drawable = (Drawable) obj;
            return true;
        }

        @Override // ResourceDecoder
        public final Resource decode(Object obj, int i, int i2, Options options) {
            Drawable drawable = (Drawable) obj;
            // A null input yields a null resource rather than an empty wrapper.
            if (drawable != null) {
                return new DrawableResourceWrapper(drawable);
            }
            return null;
        }
    }
