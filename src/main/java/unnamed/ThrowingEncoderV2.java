/*
 * Rejects every object: encode always throws the error built by Errors.unexpectedType. Loading the
 * class registers a factory wrapped in four MarkerAnnotation layers, with tags 2, 3 and 4 applied
 * from the inside out.
 */
package unnamed;

public final class ThrowingEncoderV2 implements ErrorHandler {
    public static final ThrowingEncoderV2 INSTANCE = new ThrowingEncoderV2();

    static {
        // Runs once, during class initialization, right after INSTANCE is created, so registration
        // is finished before any encode call.
        ViewFactories.register(
                ViewFactories.annotate(MarkerAnnotation.class,
                        ViewFactories.withTag(
                                ViewFactories.annotate(MarkerAnnotation.class,
                                        ViewFactories.withTag(
                                                ViewFactories.annotate(MarkerAnnotation.class,
                                                        ViewFactories.withTag(
                                                                ViewFactories.annotate(MarkerAnnotation.class, new Factory(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    @Override
    public final void encode(Object obj, Object encoder) {
        throw Errors.unexpectedType(obj);
    }
}
