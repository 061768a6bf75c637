/*
 * Builds a MetadataVisitor in which each key of a set gets a default handler, filed by whether the
 * key can repeat.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KeySetBuilder {
    /**
     * Only repeatingDefault is used here, as the builder's fallback repeated handler. The per-key
     * handlers come from MetadataVisitor's own static defaults.
     */
    public static final Dispatcher nonRepeatingDefault;
    public static final RepeatedDispatcher repeatingDefault;
    
    static {
        nonRepeatingDefault = new Dispatcher(1);
        repeatingDefault = new RepeatedDispatcher(1);
    }

    /**
     * An empty set yields a builder whose only change is the fallback repeated handler.
     */
    public static MetadataVisitor fromKeys(Set keys) {
        MetadataVisitor builder = new MetadataVisitor();
        builder.defaultRepeatedHandler = repeatingDefault;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            MetadataEntry key = (MetadataEntry) iterator.next();
            Preconditions.checkNotNull(key, "key");
            HashMap repeatingMap = builder.repeatedHandlers;
            HashMap nonRepeatingMap = builder.singleHandlers;
            // A key is removed from one map before it is put in the other, so each key has an
            // entry in just one of the two maps.
            boolean repeating = key.canRepeat;
            if (repeating) {
                RepeatedDispatcher defaultValue = MetadataVisitor.DEFAULT_REPEATED_HANDLER;
                if (! repeating) {
                    throw new IllegalArgumentException("key must be repeating");
                }
                nonRepeatingMap.remove(key);
                repeatingMap.put(key, defaultValue);
            } else {
                Dispatcher nonRepeatingValue = MetadataVisitor.DEFAULT_SINGLE_HANDLER;
                repeatingMap.remove(key);
                nonRepeatingMap.put(key, nonRepeatingValue);
            }
        }
        return builder;
    }
}
