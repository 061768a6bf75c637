/*
 * An encoder whose write always throws the error that Errors.unsupported builds for the value,
 * ignoring the target.
 */
package unnamed;

public final class ThrowingWriter implements Encoder {
    public static final ThrowingWriter INSTANCE = new ThrowingWriter();

    static {
        // Runs once when the class loads, installing a TaskListener(1) binding wrapped twice, with
        // 2 and then 3 as the wrap arguments.
        EncoderBuilder.install(EncoderBuilder.bind(ListenerKey.class,
                EncoderBuilder.wrap(EncoderBuilder.bind(ListenerKey.class,
                        EncoderBuilder.wrap(EncoderBuilder.bind(ListenerKey.class,
                                    new TaskListener(1)), 2)), 3)));
    }

    @Override
    public final void write(Object value, Object target) {
        throw Errors.unsupported(value);
    }
}
