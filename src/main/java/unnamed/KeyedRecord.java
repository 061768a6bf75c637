/*
 * Mutable record holding a key, payload, state flags and three timestamps; two records are equal
 * exactly when their keys are equal, whatever the other fields hold.
 */
package unnamed;

import java.util.List;

public abstract class KeyedRecord extends AbstractRecord {
    public String key;
    public List items;
    public int flags;
    public int size;
    public RecordParent parent;
    public byte[] payload;
    public boolean ready;
    public boolean dirty;
    public boolean enabled;
    public long timestamp;
    public boolean pinned;
    public RecordListener listener;
    public long createdAt;
    public long accessedAt;
    public long updatedAt;
    public int version;

    public KeyedRecord() {
        // All timestamps start at zero and version at one until a caller sets them.
        createdAt = 0;
        updatedAt = 0;
        accessedAt = 0;
        version = 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof KeyedRecord)) {
            return false;
        }
        return key.equals(((KeyedRecord) obj).key);
    }
}
