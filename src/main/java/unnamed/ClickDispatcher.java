/*
 * Zero-argument click handler that forwards one fixed value, picked by kind, to the captured
 * one-argument callback and then returns UnitValue. Several kinds map to the same value. Kinds 0
 * to 4 pass Integers 0 to 4, kinds 12 and 13 pass 0 and 1 again, and kinds 6, 7 and 8 all pass
 * BackEvent. Any kind above 17 or below 0 builds a fresh OpenEvent with a null argument. The
 * callback therefore has to accept both Integer and event objects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements Function0 {
    public final int kind;
    /**
     * Called exactly once per invoke, and its return value is discarded.
     */
    public final Function1 callback;

    public ClickDispatcher(final Function1 callback, final int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Object invoke() {
        final Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                // Example: new ClickDispatcher(cb, 3).invoke() calls cb with 3, while kind 13
                // calls cb with 1, the same value that kind 1 sends.
                final Integer value = 0;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final Integer value = 1;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                final Integer value = 2;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 3: {
                final Integer value = 3;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                final Integer value = 4;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Event singletons are shared, so the callback receives the same instance on every
                // click and cannot tell which kind sent it.
                final ApplyEvent event = ApplyEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 6: {
                // Kinds 6, 7 and 8 all send BackEvent, so the callback cannot tell these three
                // entry points apart.
                final BackEvent event = BackEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final BackEvent event = BackEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 8: {
                final BackEvent event = BackEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 9: {
                final AddEvent event = AddEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 10: {
                final EditEvent event = EditEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 11: {
                final ShareEvent event = ShareEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 12: {
                // Kinds 12 and 13 send 0 and 1, overlapping with kinds 0 and 1, so the callback
                // sees no difference between these pairs.
                final Integer value = 0;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 13: {
                final Integer value = 1;
                callback.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 14: {
                final UndoEvent event = UndoEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 15: {
                final DeleteEvent event = DeleteEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 16: {
                final SaveEvent event = SaveEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            case 17: {
                final RedoEvent event = RedoEvent.INSTANCE;
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
            default: {
                // Unlike the other branches, this one builds a new OpenEvent on every call, so the
                // callback gets a distinct object each time. Negative kinds also land here.
                final OpenEvent event = new OpenEvent(null);
                callback.invoke(event);
                return UnitValue.INSTANCE;
            }
        }
    }
}
