/*
 * The four navigation commands: back, forward, reload and stop loading.
 */
package loading;

public enum NavigationAction {
    BACK,
    FORWARD,
    RELOAD,
    STOP_LOADING
}
