package app.image2;

import android.graphics.drawable.Drawable;

import dd.i_2;
import dd.k_2;

import fd.a0_2;

public class DrawableResourceDecoder implements k_2 {
        @Override // dd.k_2
        public final boolean a(Object obj, i_2 options) {
            Drawable drawable = (Drawable) obj;
            return true;
        }

        @Override // dd.k_2
        public final a0_2 b(Object obj, int i, int i2, i_2 options) {
            Drawable drawable = (Drawable) obj;
            // A null drawable yields null instead of a resource.
            if (drawable != null) {
                return new DrawableResourceWrapper(drawable);
            }
            return null;
        }
    }
