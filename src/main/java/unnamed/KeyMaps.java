/*
 * Holds the single supported key. At class load it copies the repeating and non-repeating entries
 * built for that key into two local maps.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public abstract class KeyMaps {
    public static final Set SUPPORTED_KEYS = Collections.singleton(BuiltinKeys.DEFAULT);

    static {
        MetadataVisitor visitor = KeySetBuilder.fromKeys(SUPPORTED_KEYS);

        HashMap nonRepeating = new HashMap();
        HashMap repeating = new HashMap();

        nonRepeating.putAll(visitor.nonRepeating);
        repeating.putAll(visitor.repeating);
    }
}
