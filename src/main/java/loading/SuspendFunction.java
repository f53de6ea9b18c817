package loading;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending function resumed through {@link ContinuationWrapper}: invoke(argument,
 * continuation) returns the result or COROUTINE_SUSPENDED.
 */
public interface SuspendFunction {
    Object invoke(Object argument, Continuation<Object> continuation);
}
