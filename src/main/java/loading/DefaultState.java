package loading;

/**
 * Loading state before the web view has started its first load.
 */
public final class DefaultState extends StateBase {

    public static final DefaultState instance = new DefaultState();

}
