/*
 * Rejects every object: encode always throws the error built by Errors.unexpectedType. Loading the
 * class registers a factory wrapped in three MarkerAnnotation layers, with tags 2 and 3 between
 * them.
 */
package unnamed;

public final class ThrowingEncoderV3 implements ErrorHandler {
    public static final ThrowingEncoderV3 INSTANCE = new ThrowingEncoderV3();

    static {
        // Runs once, during class initialization, right after INSTANCE is created.
        ViewFactories.register(
                ViewFactories.annotate(MarkerAnnotation.class,
                        ViewFactories.withTag(
                                ViewFactories.annotate(MarkerAnnotation.class,
                                        ViewFactories.withTag(
                                                ViewFactories.annotate(MarkerAnnotation.class, new Factory(1)),
                                                2)),
                                3)));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        throw Errors.unexpectedType(obj);
    }
}
