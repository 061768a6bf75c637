/*
 * Callable that encodes the captured source's value with the shared ValueEncoder, reading the
 * value only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final ValueSource source;

    public ValueCallable(ValueSource valueSource) {
        this.source = valueSource;
    }

    public Object call() {
        return ValueEncoder.instance.encode(source.value);
    }
}
