package app.rx;

import ig.BidValue;
import ig.Notification;

import lg.Action;
import lg.Consumer;
import lg.PairFunction;

import zg.ErrorWrapper;

/** Wraps values, errors and completion into Notifications and passes them to a downstream consumer. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ValueNotifier implements Action, PairFunction, Consumer {
    public final Consumer downstream;
    // Kind 1 treats accepted objects as errors. Any other kind treats them as values.
    public final int kind;

    public ValueNotifier(Consumer observer, int kind) {
        this.kind = kind;
        this.downstream = observer;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 1:
                {
                    Throwable ex = (Throwable) t;
                    // A null error fails here, before it is wrapped and sent downstream.
                    Preconditions.requireNonNull(ex, "error is null");
                    Notification<Object> n = new Notification<>(new ErrorWrapper(ex));
                    downstream.accept(n);
                    break;
                }

            default:
                Preconditions.requireNonNull(t, "value is null");
                downstream.accept(new Notification<>(t));
        }
    }

    @Override
    public Object apply(Object t1, Object t2) {
        // t2 must be a BidValue or the cast throws. t1 is returned unchanged.
        BidValue value = (BidValue) t2;
        downstream.accept(value);
        return t1;
    }

    @Override
    public void run() {
        // Every completion sends the same shared COMPLETE notification.
        downstream.accept(Notification.COMPLETE);
    }
}
