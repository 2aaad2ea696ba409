/*
 * On API levels 26 and 27 only, passes each handled exception to the handler returned by Thread's
 * static getUncaughtExceptionPreHandler. That method is found by reflection once and cached in
 * _preHandler. Other API levels do nothing. A throwable from invoking the method or from the
 * pre-handler itself is rethrown unchanged through sneakyThrow.
 */
package L1;

import K1.w_2;
import K1.x_2;

import android.os.Build;

import g0.a_2;
import g0.i;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 在 API 26–27 上将未捕获异常转交给线程的 UncaughtExceptionPreHandler
 */
public final class b extends a_2 implements x_2 {
    /**
     * Holds this until the first lookup, then the found Method or null; a cached null is never
     * replaced, so a failed lookup is not retried.
     */
    private volatile Object _preHandler = this;

    public b() {
        super(w_2.a);
    }

    @Override
    public void handleException(i context, Throwable e) {
        try {
            Method m;
            Object preHandler;
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object obj = this._preHandler;
                if (obj != this) {
                    m = (obj instanceof Method) ? (Method) obj : null;
                } else {
                    try {
                        Method m2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // A non-public or non-static method is treated as absent, because it is
                        // later invoked with a null receiver.
                        if (!Modifier.isPublic(m2.getModifiers()) || !Modifier.isStatic(m2.getModifiers())) {
                            m2 = null;
                        }
                        m = m2;
                    } catch (Throwable th) {
                        m = null;
                    }
                    this._preHandler = m;
                }
                if (m != null) {
                    preHandler = m.invoke(null, new Object[0]);
                } else {
                    preHandler = null;
                }
                // A result that is not an UncaughtExceptionHandler, including null, leads to
                // nothing being called.
                if (!(preHandler instanceof Thread.UncaughtExceptionHandler)) {
                    preHandler = null;
                }
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样重新抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
