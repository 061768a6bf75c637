/*
 * Installs a four-level chain of view factories for Marker when the class loads. As an
 * ErrorHandler it throws the error built from its first argument and ignores the cause.
 */
package unnamed;

public final class ConverterRegistrar implements ErrorHandler {
  public static final ConverterRegistrar INSTANCE = new ConverterRegistrar();

  static {
    Class<Marker> innerClass = Marker.class;
    Class<Marker> middleClass = Marker.class;
    Class<Marker> outerClass = Marker.class;
    // The chain is built from the inside out: ModelArgs(1) for Marker, wrapped at depth 2, then 3,
    // then 4, and the outermost layer is installed. All four forClassWith calls receive the same
    // Marker class.
    ViewFactories.install(
        ViewFactories.forClassWith(
            Marker.class,
            ViewFactories.withDepth(
                ViewFactories.forClassWith(
                    outerClass,
                    ViewFactories.withDepth(
                        ViewFactories.forClassWith(
                            middleClass,
                            ViewFactories.withDepth(
                                ViewFactories.forClassWith(
                                    innerClass,
                                    new ModelArgs(1)),
                                2)),
                        3)),
                4)));
  }

  @Override
  public void handle(Object lA, Object cause) {
    throw Errors.toThrowable(lA);
  }
}
