/*
 * Set of extension fields kept in a SmallFieldMap, with an immutability flag that, once set, also
 * freezes the map and any LiteMessage values in it. clone and validateEmpty throw as soon as the
 * map holds any entry. makeImmutable does the same unless the map was already frozen, so empty
 * sets such as EMPTY are the case that completes normally. Equality and hash delegate to the map.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Entries sit either in an array part counted by arrayEntryCount or in overflow maps, and each
     * check here looks at both parts.
     */
    public final SmallFieldMap fields;
    /**
     * Set once by makeImmutable and never cleared, so later calls return at once.
     */
    public boolean isImmutable;

    public FieldSet() {
        this.fields = new SmallFieldMap();
    }

    // Only an empty set can be copied; any entry makes this throw.
    @Override
    public final FieldSet clone() {
        FieldSet copy = new FieldSet();
        SmallFieldMap map = this.fields;
        // With an empty array part, only an overflow entry can still make the copy fail.
        if (map.arrayEntryCount <= 0) {
            Iterator overflow = map.overflowEntrySet().iterator();
            if (!overflow.hasNext()) {
                return copy;
            }
            Map.Entry entry = (Map.Entry) overflow.next();
            // A null key raises NullPointerException through throw null, and any other key raises
            // ClassCastException, so no copy is returned once an entry exists.
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        FieldMapEntry first = map.arrayEntryAt(0);
        if (first.key == null) {
            Object value = first.value;
            throw null;
        }
        throw new ClassCastException();
    }

    public final Iterator iterator() {
        // Empty sets return Collections.emptyIterator instead of asking the map for an entry view.
        return this.fields.isEmpty() ? Collections.emptyIterator() : ((KeySetView) this.fields.entrySet()).iterator();
    }

    public final void makeImmutable() {
        if (!this.isImmutable) {
            SmallFieldMap map = this.fields;
            int count = map.arrayEntryCount;

            // Message values are frozen through their schema and then their own flag before any
            // key check, so a later throw still leaves them frozen.
            for (int i = 0; i < count; ++i) {
                Object value = map.arrayEntryAt(i).value;
                if (value instanceof LiteMessage) {
                    LiteMessage message = (LiteMessage) value;
                    message.getClass();
                    SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }

            // Skipped when the map was frozen earlier; otherwise any array or overflow entry ends
            // here, with NullPointerException from getClass on a null key or ClassCastException
            // otherwise.
            if (!map.isImmutable) {
                if (map.arrayEntryCount > 0) {
                    map.arrayEntryAt(0).key.getClass();
                    throw new ClassCastException();
                }

                Iterator overflow = map.overflowEntrySet().iterator();
                if (overflow.hasNext()) {
                    Map.Entry entry = (Map.Entry) overflow.next();
                    entry.getKey().getClass();
                    throw new ClassCastException();
                }
            }

            if (!map.isImmutable) {
                // Each overflow map is swapped for an unmodifiable view, or for the shared empty
                // map when it is empty, so later writes through it throw.
                map.overflowEntries = map.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.overflowEntries);
                map.overflowEntriesDescending = map.overflowEntriesDescending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.overflowEntriesDescending);
                map.isImmutable = true;
            }

            // Reached only when the map had no entries or was already immutable.
            this.isImmutable = true;
        }

    }

    /**
     * Returns normally only for an empty map; the first array or overflow entry raises
     * ClassCastException, or NullPointerException if its key is null.
     */
    public final void validateEmpty() {
        SmallFieldMap map = this.fields;
        if (map.arrayEntryCount > 0) {
            map.arrayEntryAt(0).getKey().getClass();
            throw new ClassCastException();
        } else {
            Iterator overflow = map.overflowEntrySet().iterator();
            if (overflow.hasNext()) {
                Map.Entry entry = (Map.Entry) overflow.next();
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof FieldSet)) return false;
        else {
            FieldSet that = (FieldSet) other;
            SmallFieldMap thisFields = this.fields;
            SmallFieldMap thatFields = that.fields;
            // Two sets are equal when their maps are equal, whatever either immutability flag
            // says.
            return thisFields.equals(thatFields);
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Shared empty, immutable instance built by the int constructor.
     */
    public static final FieldSet EMPTY = new FieldSet(0);

    public FieldSet(int ignored) {
        SmallFieldMap map = new SmallFieldMap();
        this.fields = map;
        // The second call sees isImmutable already true and returns at once.
        this.makeImmutable();
        this.makeImmutable();
    }
}
