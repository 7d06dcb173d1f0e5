package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.BiConsumer;
import lg.LoadStateListener;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableTake;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

/**
 * Mapping function whose behaviour depends on kind: kind 1 wraps the Iterable returned by the
 * mapper in an Observable, kind 2 turns the item-delay source returned by the mapper into a
 * source that ends with the input value, and any other kind zips a list of sources with the
 * mapper. As a BiConsumer it puts a value into a map under the key computed by the mapper.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlatMapper implements BiConsumer, LoadStateListener {
    public final LoadStateListener mapper;
    public final int kind;

    public FlatMapper(LoadStateListener mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    // Values whose mapped keys are equal overwrite one another, so the last one wins.
    @Override
    public void accept(Object map, Object value) {
        ((Map) map).put(mapper.apply(value), value);
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 1:
                {
                    Object next = mapper.apply(t);
                    // The null check runs before the cast, so a null result gets the mapper
                    // message rather than a bare exception.
                    Preconditions.requireNonNull(next, "The mapper returned a null Iterable");
                    Iterable<?> iter = (Iterable<?>) next;
                    return new ObservableFromIterable(iter);
                }

            case 2:
                {
                    Object next = mapper.apply(t);
                    Preconditions.requireNonNull(next, "The itemDelay returned a null ObservableSource");
                    ObservableSource<?> o = (ObservableSource<?>) next;
                    // defaultIfEmpty makes a delay source that completes empty still emit t.
                    return new ObservableTake(o, 1L)
                            .map(Functions.justFunction(t))
                            .defaultIfEmpty(t);
                }

            default:
                {
                    // t must be a List of sources or the cast throws. The zip uses the shared
                    // default buffer size.
                    final List<ObservableSource<?>> list = (List<ObservableSource<?>>) t;
                    int bufferSize = Observable.bufferSize();
                    return Observable.zipIterable(list, this.mapper::apply, false, bufferSize);
                }
        }
    }
}
