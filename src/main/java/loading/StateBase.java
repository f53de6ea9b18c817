package loading;

/**
 * Base of the web page's loading states: {@link DefaultState} before the first load,
 * {@link LoadingState} while a page loads and {@link IdleState} once it has finished.
 */
public abstract class StateBase {
}
