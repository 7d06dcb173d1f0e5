package app.image2;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a3_2;

import md.f0_2;

import u.h0_2;

import u3.i_2;

import v3.d0_2;
import v3.e0_2;
import v3.g0_2;
import v3.l_2;
import v3.v_2;

import x3.m_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Library-copy members of CompositeHandler that cannot compile against the served libraries; no app code
 * creates CompositeHandler for these roles. Kept here out of the build, verbatim, inside a holder class of
 * the same name.
 */
final class CompositeHandlerUnbuilt {

    private static final class CompositeHandler {
        public int variant;
        public Object obj;
        public Object target;

        // missing: ld.c_2 / md.f0_2 / dd.i_2: md.f0_2 is the image library's private animated-drawable resource class (shrunk, no public equivalent)
        /**
         * Only an AnimatedImageDrawable is accepted. A still result throws IOException instead of
         * producing a resource of the wrong type.
         */
        public static f0_2 decodeAnimatedDrawable(ImageDecoder.Source source, int i, int i2, dd.i_2 options) throws IOException {
            Drawable m;
            m = ImageDecoder.decodeDrawable(source, new ld.c_2(i, i2, options));
            if (m instanceof AnimatedImageDrawable) {
                return new f0_2((AnimatedImageDrawable) m, 1);
            }
            throw new IOException("Received unexpected drawable type for animated image, failing: " + m);
        }

        // missing: u.h0_2 / androidx.compose.runtime.a3_2 / hh.h0_2 / e0.a_2 (shrunk library names, not identified)
        @Override
        public List a(Integer num) {
            List list = ((h0_2) this.obj).a(null);
            a3_2 slots = (a3_2) this.target;
            int i = slots.v;
            if (i < 0) {
                return list;
            }
            return hh.h0_2.A(e0.a_2.a(slots, num, i, slots.F(slots.b, i)), list);
        }

        // missing: v3.v_2 / v3.g0_2 / v3.e0_2 / v3.l_2 / v3.d0_2 (emoji processing callback and spannable, package-private in the emoji library)
        @Override
        public boolean b(CharSequence charSequence, int i, int i2, d0_2 emojiInfo) {
            if ((emojiInfo.c & 4) > 0) {
                return true;
            }
            // The span wrapper is made on the first emoji and reused. Non-Spannable text is copied
            // into a SpannableString first, so the caller's text is left unchanged.
            if (((g0_2) this.obj) == null) {
                this.obj = new g0_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
            }
            ((l_2) this.target).getClass();
            e0_2 spannable = new e0_2(emojiInfo);
            ((g0_2) this.obj).setSpan(spannable, i, i2, 33);
            return true;
        }

        // missing: CardView.l, CardView.k, CardView.c (package-private / synthetic members of CardView)
        /**
         * The padding is stored first, then each side is added to the matching side of cardView.k:
         * left padding 8 with k.left 4 gives 12.
         */
        public void setCardPadding(int i, int i2, int i3, int i4) {
            ((CardView) this.target).l.set(i, i2, i3, i4);
            CardView cardView = (CardView) this.target;
            Rect rect = cardView.k;
            CardView.c(cardView, i + rect.left, i2 + rect.top, i3 + rect.right, i4 + rect.bottom);
        }

        // missing: v3.g0_2 (package-private spannable of the emoji library; getResult belongs to the dropped v3.v_2 role)
        @Override
        public Object getResult() {
            return (g0_2) this.obj;
        }

        // missing: sd.n_2 (shrunk library name, not identified)
        /**
         * Variant 3 starts with an empty map.
         */
        public CompositeHandler(sd.n_2 target) {
            this.variant = 3;
            this.obj = new HashMap();
            this.target = target;
        }

        // missing: x3.m_2 / x3.b_2 (package-private text watcher and editable factory of the emoji views library)
        /**
         * The Editable factory is created once, under a lock with a second null check, and shared by
         * all edit texts. If the ChangeWatcher class lookup fails, the error is ignored and the
         * factory is still installed.
         */
        public CompositeHandler(EditText editText, boolean z) {
            this.variant = 13;
            this.obj = editText;
            m_2 watcher = new m_2(editText, z);
            this.target = watcher;
            editText.addTextChangedListener(watcher);
            if (x3.b_2.b == null) {
                synchronized (x3.b_2.a) {
                    if (x3.b_2.b == null) {
                        x3.b_2 factory = new x3.b_2();
                        try {
                            x3.b_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, x3.b_2.class.getClassLoader());
                        } catch (Throwable unused) {
                        }
                        x3.b_2.b = factory;
                    }
                }
            }
            editText.setEditableFactory(x3.b_2.b);
        }

    }
}
