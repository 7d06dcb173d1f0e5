/*
 * A zero-argument Kotlin function whose kind, set once in the constructor, picks a fixed outcome:
 * invoke either returns Unit or throws IllegalStateException with one of two CompositionLocal
 * messages.
 */
package app.provider;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;

public final class ProviderSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Only 0 and 11 have their own branches; every other value shares the saved-state failure.
     */
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Method method = null;
        // Kind 0 returns Unit. Kind 11 and every other kind throw (the library-copy kinds are kept
        // in ProviderSupplierUnbuilt).
        switch (kind) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 11:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                // For example, kind 5 lands here with the LocalSavedStateRegistryOwner message,
                // while kind 11 gets the LocalLifecycleOwner one above.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
