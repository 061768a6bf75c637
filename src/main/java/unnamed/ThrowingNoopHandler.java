/*
 * Singleton error handler whose onInvalid always throws the error built from its first argument;
 * class initialization freezes a one-entry map from Marker to ModelArgs(1).
 */
package unnamed;

import java.util.HashMap;

public final class ThrowingNoopHandler implements ErrorHandler {
    public static final ThrowingNoopHandler INSTANCE = new ThrowingNoopHandler();
    
    @Override
    public final void onInvalid(Object object, Object object2) {

        throw Errors.unexpected(object);
    }

    static {
        ModelArgs noop = new ModelArgs(1);
        Class<?> noopClass = Marker.class;
        final HashMap entries = ViewFactories.entry(noopClass, noop);
        ViewFactories.freeze(entries);
    }


}
