package unnamed;

/**
 * State object for resuming AppTokenSaver.fetchAndSaveToken after a suspension, holding the
 * resumed result and the label of the step to continue from.
 */
public final class TokenContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppTokenSaver owner;
    public SuccessResult outerContinuation;

    public TokenContinuation(AppTokenSaver appTokenSaver, Continuation3 completion) {
        super(completion);
        this.owner = appTokenSaver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption
        this.label |= 0x80000000;
        // Re-enters fetchAndSaveToken with this object, so it can read result and label to pick up
        // where it stopped.
        return this.owner.fetchAndSaveToken(this);
    }
}
