/*
 * Turns a flat key-value array into an insertion-ordered map that callers cannot modify,
 * optionally layered over an existing map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds read-only maps from arrays that hold keys and values alternately.
 */
public abstract class ArrayFactory {
    /**
     * Reads size entries from keysAndValues (key at 2i, value at 2i + 1), in order. A later
     * duplicate key is rejected. The third argument is an optional previous map whose entries
     * come first; it is null when the map is built from the array alone.
     */
    public static Map create(int size, Object[] keysAndValues, Map previous) {
        // Copying previous means its keys also count as duplicates, and previous itself is not
        // altered.
        LinkedHashMap map = previous == null ? new LinkedHashMap(size) : new LinkedHashMap(previous);
        // The array needs at least 2 * size elements. Trailing extras are ignored, while fewer
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            EntryChecks.checkEntryNotNull(key, value);
            // put returns the replaced value. So with size 2 and keys "a", "a", the loop throws at
            // i = 1.
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
