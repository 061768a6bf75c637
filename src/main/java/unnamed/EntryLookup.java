/*
 * Static helpers for a context element. findEntry returns the element itself when its key equals
 * the given key, else null. getEntryOrEmpty returns CoroutineContexts2.INSTANCE on a match and the
 * element otherwise.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class EntryLookup {
    public static KeyHolder findEntry(KeyHolder _this, Config key) {
        if (ObjectsUtil.objectEquals(_this.getKey(), key)) {
            return _this;
        }
        return null;
    }

    public static CoroutineContext getEntryOrEmpty(KeyHolder _this, Config key) {
        return ObjectsUtil.objectEquals(_this.getKey(), key) ? CoroutineContexts2.INSTANCE : _this;
    }
}
