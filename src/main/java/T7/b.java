/*
 * Coroutine exception handler that, only on Android API levels 26 and 27, passes a coroutine's
 * uncaught exception to the handler returned by Thread.getUncaughtExceptionPreHandler(). The
 * method is looked up by reflection once and cached in _preHandler. handleException delegates to P
 * and wraps any reflective failure in a RuntimeException. On every other API level P returns
 * without doing anything.
 */
package T7;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class b extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find this
     * element as its exception handler.
     */
    public b() {
        super(CoroutineExceptionHandler.Key);
    }

    // Cached Thread.getUncaughtExceptionPreHandler() method; "this" means it was not looked up yet
    private volatile Object _preHandler = this;

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            P(exception);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public final void P(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Only SDK 26 and 27 pass this check, so on SDK 25 or 28 the exception is not forwarded
        // here.
        if ((Build.VERSION.SDK_INT >= 26) && (Build.VERSION.SDK_INT < 28)) {
            // Look up Thread.getUncaughtExceptionPreHandler() reflectively, once
            Object cache = _preHandler;
            Method method = null;
            // After a failed lookup the cache holds null rather than this, so a missing method is
            // not searched for again and the cast yields null.
            if (cache != this) {
                method = (Method) cache;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

                    // A method that is not public and static is treated as absent, because it is
                    // later invoked with a null receiver.
                    if (method != null
                            && !Modifier.isPublic(method.getModifiers())) method = null;

                    if (method != null
                            && !Modifier.isStatic(method.getModifiers())) method = null;
                } catch (Throwable ignored) {
                    method = null;
                }

                // Two threads arriving together may both do the lookup, and each stores the result
                // it found.
                _preHandler = method;
            }

            // Call the pre-handler
            Object handler;
            if (method != null) {
                // IllegalAccessException or InvocationTargetException thrown here reaches
                // handleException, which rethrows it wrapped in a RuntimeException.
                handler = method.invoke(null);
            } else {
                handler = null;
            }
            Thread.UncaughtExceptionHandler currentHandler;
            // instanceof is false for null, so with no method or no installed handler nothing is
            // called.
            if (handler instanceof Thread.UncaughtExceptionHandler) {
                currentHandler = (Thread.UncaughtExceptionHandler) handler;
            } else {
                currentHandler = null;
            }

            if (currentHandler != null) currentHandler
                    .uncaughtException(Thread.currentThread(), exception);
        }
    }
}
