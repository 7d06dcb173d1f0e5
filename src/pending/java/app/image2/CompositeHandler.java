package app.image2;

import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Choreographer;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.compose.runtime.a3_2;

import app.socket.SocketManager;
import app.ui.fund.AddBankCallback;
import network.ApiClient;
import app.support.ThanksForSupportListener;

import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel;
import com.tellevel.ui.activity.dashboard.DashboardActivity;
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity;
import com.tellevel.ui.dialog.support.DialogThanksForSupport;

import ig.r_2;
import ig.x_2;
import ig.z_2;

import ii.t_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lg.n_2;

import md.f0_2;

import app.rx.g_2;

import org.json.JSONObject;

import u.h0_2;

import u3.i_2;

import ug.r4_2;

import v3.d0_2;
import v3.e0_2;
import v3.g0_2;
import v3.l_2;
import v3.v_2;

import x3.m_2;

/**
 * One class plays many unrelated roles. The variant and the constructor used decide which casts of
 * obj and target hold. A method meant for another role fails with ClassCastException.
 */
public final class CompositeHandler implements ThanksForSupportListener, h0_2, i_2, hc.b_2, n_2, v_2, z_2, app.dialog.click.DialogActions {
    // Selects which of the combined roles this instance plays
    public final int variant;
    public Object obj;
    public Object target;

    public CompositeHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.obj = obj;
        this.target = obj2;
    }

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

    @Override
    public Object apply(Object obj) {
        Object apply;
        Object apply2;
        switch (this.variant) {
            // Variant 8 applies a two-argument function to the stored value and the incoming one.
            case 8:
                apply2 = ((lg.c_2) this.obj).apply(this.target, obj);
                return apply2;
            // Variant 9 maps each item to an ObservableSource, then pairs that source's results
            // with the item through a variant-8 handler.
            case 9:
                apply = ((n_2) this.target).apply(obj);
                g_2.b(apply, "The mapper returned a null ObservableSource");
                return new r4_2((r_2) apply, new CompositeHandler(8, (lg.c_2) this.obj, obj));
            default:
                // The default role applies a selector to the incoming source and delivers its
                // results via observeOn with target.
                ig.n_2 source = (ig.n_2) obj;
                apply = ((n_2) this.obj).apply(source);
                g_2.b(apply, "The selector returned a null ObservableSource");
                return ig.n_2.wrap((r_2) apply).observeOn((x_2) this.target);
        }
    }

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

    @Override
    public void d(jg.b_2 disposable) {
        ((z_2) this.obj).d(disposable);
    }

    @Override
    public void onSubmit(ThankForSupportModel thankForSupportModel) {
        // The dialog is dismissed before sending. Feedback is always empty; the rating comes from
        // the chosen type. JSONObject.put's checked JSONException is rethrown unchecked.
        try {
            ((DialogThanksForSupport) this.obj).dismiss();
            DashboardActivity dashboardActivity = (DashboardActivity) this.target;
            int i = DashboardActivity.UNSET_INT;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ticketId", dashboardActivity.ticketId);
            jSONObject.put("rating", thankForSupportModel.getThanksForSupportType().rating);
            jSONObject.put("feedback", "");
            SocketManager.emit(jSONObject, dashboardActivity.socket);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onClose() {
        ((DialogThanksForSupport) this.obj).dismiss();
    }

    /**
     * Variant 7 (add-bank confirmation, obj the AddBankActivity, target the account JSON): confirming
     * posts the account to api/add-bank-account, answered through AddBankCallback.
     */
    @Override
    public void onConfirm() {
        AddBankActivity addBankActivity = (AddBankActivity) this.obj;
        ApiClient.Companion.postRequest(addBankActivity.getApiHelper(), addBankActivity, "api/add-bank-account",
                (JSONObject) this.target, new AddBankCallback(addBankActivity));
    }

    /** Variant 7: skipping drops the screen's reference to the closed confirmation dialog. */
    @Override
    public void onDismiss() {
        ((AddBankActivity) this.obj).setConfirmationDialog(null);
    }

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

    @Override
    public Object getResult() {
        return (g0_2) this.obj;
    }

    @Override
    public void onError(Throwable th) {
        ((z_2) this.obj).onError(th);
    }

    /**
     * A mapper failure, including a null result, goes to onError and returns, so the inner
     * onSuccess is not called.
     */
    @Override
    public void onSuccess(Object obj) {
        Object apply;
        try {
            apply = ((n_2) this.target).apply(obj);
            g_2.b(apply, "The mapper function returned a null value.");
        } catch (Throwable th) {
            t_2.f0(th);
            onError(th);
            return;
        }
        ((z_2) this.obj).onSuccess(apply);
    }

    /**
     * Variant 3 starts with an empty map.
     */
    public CompositeHandler(sd.n_2 target) {
        this.variant = 3;
        this.obj = new HashMap();
        this.target = target;
    }

    /**
     * Copies two parallel lists into primitive arrays sized by the first list. A shorter second
     * list throws IndexOutOfBoundsException, and a null element throws on unboxing.
     */
    public CompositeHandler(ArrayList arrayList, ArrayList arrayList2) {
        this.variant = 5;
        int size = arrayList.size();
        this.obj = new int[size];
        this.target = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.obj)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.target)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Two values placed at positions 0 and 1.
     */
    public CompositeHandler(int i, int i2) {
        this.variant = 5;
        this.obj = new int[]{i, i2};
        this.target = new float[]{0.0f, 1.0f};
    }

    /**
     * Variant 14 leaves obj and target null. Every other id takes the calling thread's
     * Choreographer and Looper, so it must be built on a looper thread.
     */
    public CompositeHandler(int i) {
        this.variant = i;
        switch (i) {
            case 14:
                return;
            default:
                this.obj = Choreographer.getInstance();
                this.target = Looper.myLooper();
                return;
        }
    }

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

    /**
     * Three values placed at positions 0, 0.5 and 1.
     */
    public CompositeHandler(int i, int i2, int i3) {
        this.variant = 5;
        this.obj = new int[]{i, i2, i3};
        this.target = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Variant 1 sets only target; obj stays null.
     */
    public CompositeHandler(CardView cardView) {
        this.variant = 1;
        this.target = cardView;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
