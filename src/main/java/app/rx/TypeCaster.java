package app.rx;

import lg.LoadStateListener;
import io.reactivex.functions.Predicate;

/** Casts values to, and tests values against, a given type. */
public final class TypeCaster<T, U> implements LoadStateListener<T, U>, Predicate<Object> {
    public final Class<U> type;

    /**
     * @param type the target type
     */
    public TypeCaster(Class<U> type) {
        this.type = type;
    }

    @Override
    public U apply(T t) {
        // A non-null value of another type throws ClassCastException. Null passes through as null.
        return type.cast(t);
    }

    @Override
    public boolean test(Object t) {
        // Null always tests false.
        return type.isInstance(t);
    }
}
