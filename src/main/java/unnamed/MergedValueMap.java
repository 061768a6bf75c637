/*
 * Merges two metadata sources into one read-only map and writes it out through a MetadataVisitor.
 * Repeatable keys collect every value, first from source and then from other. For other keys a
 * later value replaces an earlier one. The LinkedHashMap keeps keys in first-seen order, and a key
 * overwritten by other keeps its original position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergedValueMap extends BaseMetadataTable {
    public final Map values;

    public MergedValueMap(MetadataSource source, MetadataSource other) {
        LinkedHashMap merged = new LinkedHashMap();
        collectInto(merged, source);
        collectInto(merged, other);
        Iterator sourceIterator = merged.entrySet().iterator();
        while (sourceIterator.hasNext()) {
            Map.Entry sourceEntry = (Map.Entry) sourceIterator.next();
            // Replacing values through Map.Entry.setValue is not a structural change, so values
            // can be wrapped while iterating.
            if (((MetadataEntry) sourceEntry.getKey()).canRepeat) {
                sourceEntry.setValue(Collections.unmodifiableList((List) sourceEntry.getValue()));
            }
        }
        values = Collections.unmodifiableMap(merged);
    }

    public static void collectInto(LinkedHashMap merged, MetadataSource source) {
        for (int i = 0; i < source.size(); i++) {
            MetadataEntry key = source.keyAt(i);
            Object existing = merged.get(key);
            if (key.canRepeat) {
                List list = (List) existing;
                if (list == null) {
                    list = new ArrayList();
                    merged.put(key, list);
                }
                // valueClass.cast throws ClassCastException when a value does not match its key's
                // class. For example, with A repeatable, source A=x, B=1 and other A=y, B=2 give
                // A=[x, y] and B=2.
                list.add(key.valueClass.cast(source.valueAt(i)));
            } else {
                merged.put(key, key.valueClass.cast(source.valueAt(i)));
            }
        }
    }

    @Override
    public final int size() {
        return values.size();
    }

    @Override
    public final Set keySet() {
        return values.keySet();
    }

    @Override
    public final void writeTo(MetadataVisitor out, Callback3 rawValues) {
        // Dispatches in map order: a repeatable key hands over its whole list as one iterator, and
        // a single key hands over its one value.
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            MetadataEntry key = (MetadataEntry) entry.getKey();
            Object value = entry.getValue();
            if (key.canRepeat) {
                out.handleRepeated(key, ((List) value).iterator(), rawValues);
            } else {
                out.handleSingle(key, value, rawValues);
            }
        }
    }
}
