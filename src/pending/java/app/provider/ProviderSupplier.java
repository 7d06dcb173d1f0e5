package app.provider;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.m3;
import androidx.compose.runtime.u_2;

import c0.d_2;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import e0.e_2;
import e0.g_2;

import gh.j_2;
import gh.l0_2;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;

import r4.q0_2;

import xi.o;
import xi.s_2;
import xi.v_2;
import xi.x_2;

/**
 * Each kind yields one fixed value or failure; invoke reads no state except kind.
 */
public final class ProviderSupplier implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Method method = null;
        // Kinds 2, 9 and 10 return null. Kinds 1 and 11, and any kind outside 0 to 17, throw. The
        // rest return a shared value.
        switch (kind) {
            case 0:
                int i = OnProvideAssistData.DEFAULT_VALUE;
                return l0_2.a;
            case 1:
                // This branch never returns normally, because an unconditional throw follows.
                u_2.d("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            case 2:
                m3 compositionLocal = d_2.a;
                return null;
            case 3:
                return CrashlyticsWorkers.Companion.c();
            case 4:
                return CrashlyticsWorkers.Companion.a();
            case 5:
                return CrashlyticsWorkers.Companion.b();
            case 6:
                d5.b_2.a_2 companion = d5.b_2.j;
                try {
                    // getThreadSession is looked up by reflection on SQLiteDatabase. Any failure,
                    // including the method being absent on this platform, returns null instead of
                    // throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 7:
                try {
                    d5.b_2.j.getClass();
                    // If the stored thread-session method is null, or any step throws, the result
                    // is null.
                    Method threadSessionMethod = (Method) ((j_2) d5.b_2.m).getValue();
                    if (threadSessionMethod != null) {
                        Class<?> returnType = threadSessionMethod.getReturnType();
                        if (returnType != null) {
                            // Only the exact parameter list (int, SQLiteTransactionListener, int,
                            // CancellationSignal) matches; any other signature leaves the result
                            // null.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused) {
                }
                return method;
            case 8:
                int requestCodeBase = e.d_2.h;
                yh.c_2.i.getClass();
                // 2147418112 + 65536 is 2^31, one past Integer.MAX_VALUE, so the sum fits in an
                // int only while c returns less than 2147418112.
                return yh.c_2.j.c(2147418112) + 65536;
            case 9:
                m3 compositionLocal2 = e_2.a;
                return null;
            case 10:
                m3 compositionLocal3 = g_2.a;
                return null;
            case 11:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                q0_2.a_2 companion2 = q0_2.l;
                return Boolean.TRUE;
            case 13:
                return x_2.b;
            case 14:
                return s_2.b;
            case 15:
                return o.b;
            case 16:
                return v_2.b;
            case 17:
                return xi.e_2.b;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
