package unnamed;

/**
 * Single-method callback, so it can be implemented with a lambda.
 */
public interface ExceptionCallback {
  /**
   * Notifies of an exception that has occurred.
   */
  void onException(Exception exception);
}
