/*
 * Future that also takes a listener runnable and the executor to run it on.
 */
package task;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {

  void addListener(Runnable runnable, Executor executor);
}
