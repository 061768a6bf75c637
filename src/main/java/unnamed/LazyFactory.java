/*
 * Both entry points ignore mode and return a SynchronizedLazyImpl around the initializer; lazy
 * only forwards to create, so either one may be called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds the lazily computed values the fragments use for their view-model owners (Kotlin's
 * lazy(mode) { ... }); every mode gets the synchronized implementation, which computes once.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(int mode, Function0 initializer) {
        return new SynchronizedLazyImpl(initializer);
    }

    public static LazyValue lazy(int mode, Function0 initializer) {
        return create(mode, initializer);
    }
}
