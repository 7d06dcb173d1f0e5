/*
 * Routes RxJava function and observer calls, a support-rating submission and an add-bank
 * confirmation through one type, where variant and the untyped obj and target fields pick the
 * behaviour. apply combines values with a BiFunction, builds an inner mapped Observable per input,
 * or runs a selector and re-emits on a Scheduler. The SingleObserver methods pass events to the
 * observer in obj, mapping success values through target. Other constructors hold parallel int and
 * float arrays, the current thread's Choreographer and Looper, or a CardView.
 */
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

import app.socket.SocketManager;
import app.ui.fund.AddBankCallback;
import network.ApiClient;
import feedback.SupportRequestListener;

import com.tellevel.model.home.bottomMenu.support.ThankForSupportModel;
import com.tellevel.ui.activity.dashboard.DashboardActivity;
import com.tellevel.ui.activity.dashboard.fund.bank.AddBankActivity;
import com.tellevel.ui.dialog.support.DialogThanksForSupport;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;

import io.reactivex.exceptions.Exceptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Function;

import app.rx.Preconditions;

import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * One class plays many unrelated roles. The variant and the constructor used decide which casts of
 * obj and target hold. A method meant for another role fails with ClassCastException.
 */
// Library supertypes u.h0_2, u3.i_2, hc.b_2 (not identified) and v3.v_2 (package-private in the emoji library) dropped; their members are in CompositeHandlerUnbuilt.
public final class CompositeHandler implements SupportRequestListener, Function, SingleObserver, app.dialog.click.DialogActions {
    // Selects which of the combined roles this instance plays
    public final int variant;
    /**
     * Main collaborator, typed by the variant: a BiFunction for 8, a downstream SingleObserver for
     * the observer methods, an int[] for 5.
     */
    public Object obj;
    /**
     * Second collaborator: the stored first argument for 8, a mapper Function for 9 and onSuccess,
     * a Scheduler for the default apply path.
     */
    public Object target;

    /**
     * Nothing checks here that obj and target suit the variant; a mismatch surfaces only when a
     * method casts them.
     */
    public CompositeHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.obj = obj;
        this.target = obj2;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        Object apply;
        Object apply2;
        switch (this.variant) {
            case 8:
                // Variant 8 pairs the value held in target with each input: target "a" and input 3
                // call biFunction.apply("a", 3).
                apply2 = ((io.reactivex.functions.BiFunction) this.obj).apply(this.target, obj);
                return apply2;
            case 9:
                // Variant 9: target maps the input to an inner source, and each inner item is then
                // combined with this outer input by a new variant 8 instance.
                apply = ((Function) this.target).apply(obj);
                Preconditions.requireNonNull(apply, "The mapper returned a null ObservableSource");
                return new ObservableMap((ObservableSource) apply, new CompositeHandler(8, (io.reactivex.functions.BiFunction) this.obj, obj));
            default:
                // Default path: obj selects over the whole input Observable, and its result is
                // re-emitted on the Scheduler held in target.
                io.reactivex.Observable source = (io.reactivex.Observable) obj;
                apply = ((Function) this.obj).apply(source);
                Preconditions.requireNonNull(apply, "The selector returned a null ObservableSource");
                return io.reactivex.Observable.wrap((ObservableSource) apply).observeOn((Scheduler) this.target);
        }
    }

    /**
     * Subscription and error events go to the observer in obj unchanged.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        ((SingleObserver) this.obj).onSubscribe(disposable);
    }

    /**
     * Dismisses the thanks dialog in obj, then emits ticketId, rating value and an empty feedback
     * over the socket under the DashboardActivity's submit-rating event. Any throwable, including
     * one from JSONObject.put, is rethrown unchecked.
     */
    @Override
    public void submitRating(ThankForSupportModel thankForSupportModel) {
        try {
            ((DialogThanksForSupport) this.obj).dismiss();
            DashboardActivity dashboardActivity = (DashboardActivity) this.target;
            int i = DashboardActivity.UNSET_INT;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ticketId", dashboardActivity.getTicketId());
            jSONObject.put("rating", thankForSupportModel.getThanksForSupportType().getValue());
            jSONObject.put("feedback", "");
            SocketManager.INSTANCE.emit(jSONObject, dashboardActivity.getEventSubmitRating());
        } catch (Throwable th) {
            // sneakyThrow always throws, so this outer throw is never reached; it only lets the
            // method end without a return.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void closeWithResult() {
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

    @Override
    public void onError(Throwable th) {
        ((SingleObserver) this.obj).onError(th);
    }

    /**
     * Maps each success value through target before handing it to the observer in obj.
     */
    @Override
    public void onSuccess(Object obj) {
        Object apply;
        try {
            apply = ((Function) this.target).apply(obj);
            Preconditions.requireNonNull(apply, "The mapper function returned a null value.");
        } catch (Throwable th) {
            // Fatal errors escape at once; any other mapper failure goes to onError, and the
            // return stops onSuccess from also firing.
            Exceptions.throwIfFatal(th);
            onError(th);
            return;
        }
        ((SingleObserver) this.obj).onSuccess(apply);
    }

    /**
     * Variant 5 from parallel lists: index i of the first list fills obj[i], of the second
     * target[i]; a shorter second list throws IndexOutOfBoundsException and a null element throws
     * on unboxing.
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
     * Two ints paired with positions 0 and 1.
     */
    public CompositeHandler(int i, int i2) {
        this.variant = 5;
        this.obj = new int[]{i, i2};
        this.target = new float[]{0.0f, 1.0f};
    }

    /**
     * Every variant except 14 captures the calling thread's Choreographer and Looper;
     * Choreographer.getInstance throws on a thread without a Looper, while variant 14 leaves both
     * fields null.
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
     * Three ints paired with positions 0, 0.5 and 1.
     */
    public CompositeHandler(int i, int i2, int i3) {
        this.variant = 5;
        this.obj = new int[]{i, i2, i3};
        this.target = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Variant 1 keeps only the CardView, in target; obj stays null.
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
