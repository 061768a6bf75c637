/*
 * Saved state for UriUserLoader.handleUri across suspensions. It keeps an AuthSource, and on
 * resumption stores the value, sets the sign bit of state and calls handleUri again with itself.
 */
package unnamed;

public final class StepContinuation extends Continuation3 {
    public int state;
    public AuthSource data;
    public final UriUserLoader owner;
    public Object result;

    public StepContinuation(UriUserLoader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleUri(null, this);
    }
}
