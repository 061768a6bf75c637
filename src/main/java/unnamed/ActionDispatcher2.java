package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

/**
 * Registers and removes handlers keyed by action target (the class a serializer is for).
 */
public interface ActionDispatcher2 {
    void handle(KClass target, DispatchFunction function);

    /**
     * Moves handling from one target to another, using the given serializer.
     */
    void swap(KClass from, KClass to, KSerializer serializer);

    void observe(KClass target, Function1 callback);

    void remove(KClass target, KSerializer serializer);

    void listen(KClass target, Function1 callback);
}
