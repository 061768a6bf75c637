/*
 * Continuation for UserRepository.fetchUser: on resume it stores the result, sets the sign bit of
 * label, and calls fetchUser again with itself.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public final UserRepository owner;
    public int label;
    public Object result;

    public SuspendContinuation4(UserRepository owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUser(this);
    }

}
