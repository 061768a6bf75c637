package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a future source into a value of the type that getType reports.
 */
public interface ResultConverter {
    Object convert(FutureSource source);

    Type getType();
}
