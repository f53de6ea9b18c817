/*
 * Idle state with no fields, shared through one static instance.
 */
package loading;

public final class IdleState extends StateBase {

    public static final IdleState instance = new IdleState();

}
