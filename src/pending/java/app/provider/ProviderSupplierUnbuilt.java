package app.provider;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import androidx.compose.runtime.m3;
import androidx.compose.runtime.u_2;
import c0.d_2;
import e0.e_2;
import e0.g_2;
import gh.j_2;
import gh.l0_2;
import r4.q0_2;
import xi.o;
import xi.s_2;
import xi.v_2;
import xi.x_2;

import java.lang.reflect.Method;

import kotlin.KotlinNothingValueException;

/**
 * Library-copy branches of ProviderSupplier that cannot compile against the served libraries; no app code
 * creates these kinds. Kept here out of the build.
 */
final class ProviderSupplierUnbuilt {

    // kind 1: missing androidx.compose.runtime.u_2 (shrunk compose runtime error helper, not identified)
    private static Object kind1Branch() {
                // This branch never returns normally, because an unconditional throw follows.
                u_2.d("Unexpected call to default provider");
                throw new KotlinNothingValueException();
    }

    // kind 2: missing androidx.compose.runtime.m3 / c0.d_2 (shrunk composition-local holder, not identified)
    private static Object kind2Branch() {
                m3 compositionLocal = d_2.a;
                return null;
    }

    // kind 3: missing CrashlyticsWorkers.Companion.c() (shrunk name of a private Companion member)
    private static Object kind3Branch() {
                return CrashlyticsWorkers.Companion.c();
    }

    // kind 4: missing CrashlyticsWorkers.Companion.a() (shrunk name of a private Companion member)
    private static Object kind4Branch() {
                return CrashlyticsWorkers.Companion.a();
    }

    // kind 5: missing CrashlyticsWorkers.Companion.b() (shrunk name of a private Companion member)
    private static Object kind5Branch() {
                return CrashlyticsWorkers.Companion.b();
    }

    // kind 6: missing d5.b_2 / d5.b_2.a_2 (shrunk sqlite framework database class and companion, not identified)
    private static Object kind6Branch(Method method) {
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
    }

    // kind 7: missing d5.b_2.m / gh.j_2 (library-private lazy thread-session field, shrunk names)
    private static Object kind7Branch(Method method) {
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
    }

    // kind 8: missing e.d_2.h / yh.c_2 (shrunk names, not identified)
    private static Object kind8Branch() {
                int requestCodeBase = e.d_2.h;
                yh.c_2.i.getClass();
                // 2147418112 + 65536 is 2^31, one past Integer.MAX_VALUE, so the sum fits in an
                // int only while c returns less than 2147418112.
                return yh.c_2.j.c(2147418112) + 65536;
    }

    // kind 9: missing androidx.compose.runtime.m3 / e0.e_2 (shrunk composition-local holder, not identified)
    private static Object kind9Branch() {
                m3 compositionLocal2 = e_2.a;
                return null;
    }

    // kind 10: missing androidx.compose.runtime.m3 / e0.g_2 (shrunk composition-local holder, not identified)
    private static Object kind10Branch() {
                m3 compositionLocal3 = g_2.a;
                return null;
    }

    // kind 12: missing r4.q0_2 / r4.q0_2.a_2 (shrunk names, not identified)
    private static Object kind12Branch() {
                q0_2.a_2 companion2 = q0_2.l;
                return Boolean.TRUE;
    }

    // kind 13: missing xi.x_2 (shrunk name, not identified)
    private static Object kind13Branch() {
                return x_2.b;
    }

    // kind 14: missing xi.s_2 (shrunk name, not identified)
    private static Object kind14Branch() {
                return s_2.b;
    }

    // kind 15: missing xi.o (shrunk name, not identified)
    private static Object kind15Branch() {
                return o.b;
    }

    // kind 16: missing xi.v_2 (shrunk name, not identified)
    private static Object kind16Branch() {
                return v_2.b;
    }

    // kind 17: missing xi.e_2 (shrunk name, not identified)
    private static Object kind17Branch() {
                return xi.e_2.b;
    }

}
