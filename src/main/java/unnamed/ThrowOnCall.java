/*
 * Error handler that never returns normally: handle throws the exception that Errors.create builds
 * from the error, and ignores the response type.
 */
package unnamed;

public final class ThrowOnCall implements ErrorHandler {
  public static final ThrowOnCall INSTANCE = new ThrowOnCall();

  static {
    // Installs nested bindings for MarkerAnnotation once, when the class is first loaded.
    TypeBindings.install(TypeBindings.forType(MarkerAnnotation.class, TypeBindings.withLevel(TypeBindings.forType(MarkerAnnotation.class, TypeBindings.withLevel(TypeBindings.forType(MarkerAnnotation.class, new BaseBinding(1)), 2)), 3)));
  }

  @Override
  public final void handle(Object error, Object errorResponseType) {
    throw Errors.create(error);
  }
}
