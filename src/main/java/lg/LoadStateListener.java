package lg;

/**
 * A mapping function of the app's reactive helpers: turns one value into another (FlatMapper, TypeCaster,
 * MultiCallback).
 */
public interface LoadStateListener<T, R> {
    R apply(T t);
}
