package unnamed;

import androidx.window.extensions.core.util.function.Function;

/**
 * Function whose apply always throws UnsupportedOperationException.
 */
public final class WindowFunction implements Function {

    @Override
    public Object apply(Object value) {
        throw new UnsupportedOperationException();
    }
}
