/*
 * Passes callbacks to one downstream Consumer. As a Consumer it wraps values, or errors when kind
 * is 1, into Notifications; as an Action it sends an OnComplete Notification; as a BiFunction it
 * hands the Emitter itself downstream.
 */
package app.rx;

import io.reactivex.Emitter;
import io.reactivex.Notification;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;

/** Wraps values, errors and completion into Notifications and passes them to a downstream consumer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueNotifier implements Action, BiFunction, Consumer {
    public final Consumer downstream;
    public final int kind;

    public ValueNotifier(Consumer observer, int kind) {
        this.kind = kind;
        this.downstream = observer;
    }

    @Override
    public void accept(Object t) throws Exception {
        // Kind 1 treats the input as a Throwable, and every other kind treats it as a value.
        switch (kind) {
            case 1:
                {
                    Throwable ex = (Throwable) t;
                    Preconditions.requireNonNull(ex, "error is null");
                    Notification<Object> n = Notification.createOnError(ex);
                    downstream.accept(n);
                    break;
                }

            default:
                Preconditions.requireNonNull(t, "value is null");
                downstream.accept(Notification.createOnNext(t));
        }
    }

    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        // t2 must be an Emitter or the cast throws. t1 is returned unchanged.
        Emitter value = (Emitter) t2;
        // Here downstream receives the raw Emitter, not a Notification.
        downstream.accept(value);
        return t1;
    }

    @Override
    public void run() throws Exception {
        // Completion ignores kind and sends the same notification for every instance.
        downstream.accept(Notification.createOnComplete());
    }
}
