/*
 * Continuation state for FlowEmitHelper.emit. It keeps savedState, result and label across
 * suspensions.
 */
package unnamed;

public final class ResultContinuation extends Continuation3 {
  public Object savedState;
  public Object result;
  public int label;

  public ResultContinuation(Continuation2 completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit of label, then re-enters FlowEmitHelper.emit with null arguments and this
    // continuation.
    this.label |= Integer.MIN_VALUE;
    return FlowEmitHelper.emit(null, null, null, this);
  }
}
