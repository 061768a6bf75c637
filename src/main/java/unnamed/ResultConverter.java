package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a call into a value of the type that getType reports.
 */
public interface ResultConverter {
    Object convert(HttpCall call);

    Type getType();
}
