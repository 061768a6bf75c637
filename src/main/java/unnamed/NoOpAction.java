/*
 * Task whose execute does nothing, for places that need a BaseTask with no effect.
 */
package unnamed;

public final class NoOpAction extends BaseTask {
  @Override
  public final void execute() {
  }
}
