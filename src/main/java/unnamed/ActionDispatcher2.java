package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Registers and removes handlers keyed by action target.
 */
public interface ActionDispatcher2 {
    void handle(ActionTarget target, DispatchFunction function);

    /**
     * Moves handling from one target to another, using the given serializer.
     */
    void swap(ActionTarget from, ActionTarget to, Serializer serializer);

    void observe(ActionTarget target, Function1 callback);

    void remove(ActionTarget target, Serializer serializer);

    void listen(ActionTarget target, Function1 callback);
}
