/*
 * Finds JSON type adapters by asking an ordered list of factories, with the builder's factories
 * first and the built-in ones after, so builder factories take precedence. adapter canonicalizes
 * the type, builds a cache key and returns a cached adapter if one exists. Otherwise a per-thread
 * AdapterLookupChain records the lookups in progress. A factory gets this registry and may ask it
 * for nested types, so a re-entrant request for a key still being built receives that pending
 * lookup, or its adapter, instead of recursing forever.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class AdapterRegistry {
    /**
     * Built-in factories in the order they are tried after any builder-supplied ones.
     */
    public static final ArrayList builtInAdapters;
    /**
     * Holds one AdapterLookupChain per thread, so lookups running on different threads never see
     * each other's pending entries.
     */
    public final ThreadLocal lookupStack = new ThreadLocal();
    public final List factories;
    /**
     * Keyed by the bare type when there are no annotations, otherwise by a two-element list of
     * type and annotation set. It is guarded by synchronizing on the map itself.
     */
    public final LinkedHashMap adapterCache = new LinkedHashMap();

    static {
        ArrayList arrayList = new ArrayList(5);
        builtInAdapters = arrayList;
        arrayList.add(StandardAdapters.FACTORY);
        arrayList.add(CollectionAdapter.factory);
        arrayList.add(ContainerFactories.MAPS);
        arrayList.add(ContainerFactories.ARRAYS);
        arrayList.add(Defaults3.defaultSpec);
        arrayList.add(ClassAdapters.FACTORY);
    }

    public AdapterRegistry(JsonBuilder2 jsonBuilder2) {
        int size = jsonBuilder2.factories.size();
        ArrayList arrayList = builtInAdapters;
        // Builder factories are added before the built-ins so they are consulted first, and the
        // combined list is made unmodifiable.
        ArrayList arrayList2 = new ArrayList(arrayList.size() + size);
        arrayList2.addAll(jsonBuilder2.factories);
        arrayList2.addAll(arrayList);
        this.factories = Collections.unmodifiableList(arrayList2);
    }

    public final JsonTypeAdapter adapter(Class cls) {
        // Convenience overloads with no annotations and a null name.
        return adapter((Type) cls, TypeUtils.NO_ANNOTATIONS, null);
    }

    public final JsonTypeAdapter adapter(Type type) {
        return adapter(type, TypeUtils.NO_ANNOTATIONS, null);
    }

    public final JsonTypeAdapter adapter(Type type, Set set, String str) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (set == null) {
            throw new NullPointerException("annotations == null");
        }
        Object asList;
        Type type2;
        // A wildcard with a lower bound (? super X) is kept as is. One with a single upper bound
        // (? extends X, or a plain ?, whose upper bound is Object) is replaced by that bound. More
        // than one upper bound is rejected.
        Type canonical = TypeUtils.canonicalize(type);
        if (canonical instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) canonical;
            if (wildcardType.getLowerBounds().length != 0) {
                type2 = canonical;
            } else {
                Type[] upperBounds = wildcardType.getUpperBounds();
                if (upperBounds.length == 1) {
                    type2 = upperBounds[0];
                } else {
                    throw new IllegalArgumentException();
                }
            }
        } else {
            type2 = canonical;
        }
        // Example: List<String> with no annotations is keyed on the type itself, and with
        // annotations on [type, set]. An annotated lookup and a plain lookup of the same type
        // therefore get separate entries.
        if (set.isEmpty()) {
            asList = type2;
        } else {
            asList = Arrays.asList(type2, set);
        }
        // The lock covers only the cache read; the factory search below runs outside it, so two
        // threads may build an adapter for the same key at once.
        synchronized (this.adapterCache) {
            JsonTypeAdapter jsonAdapter = (JsonTypeAdapter) this.adapterCache.get(asList);
            if (jsonAdapter != null) {
                return jsonAdapter;
            }
        }
        AdapterLookupChain lookupChain = (AdapterLookupChain) this.lookupStack.get();
        if (lookupChain == null) {
            lookupChain = new AdapterLookupChain(this);
            this.lookupStack.set(lookupChain);
        }
        ArrayList arrayList = lookupChain.lookups;
        int size = arrayList.size();
        JsonTypeAdapter jsonAdapter2 = null;
        // Scans the lookups already started on this thread. A match means a caller higher up this
        // thread's stack is building the same key, for example a class with a field of its own
        // type.
        for (int i = 0; i < size; i++) {
            PendingLookup lookup = (PendingLookup) arrayList.get(i);
            if (lookup.cacheKey.equals(asList)) {
                lookupChain.stack.add(lookup);
                JsonTypeAdapter jsonAdapter3 = lookup.adapter;
                // A lookup for the same key is already in progress: reuse its adapter or the pending lookup itself
                jsonAdapter2 = jsonAdapter3 != null ? jsonAdapter3 : lookup;
                break;
            }
        }
        if (jsonAdapter2 != null) {
            // Pops the entry pushed onto the stack by the match, keeping pushes and pops balanced
            // before the reused adapter is returned.
            lookupChain.pop(false);
            return jsonAdapter2;
        }
        // The pending lookup is registered in both lists before any factory runs, so a recursive
        // request for the same key from inside a factory finds it.
        PendingLookup lookup2 = new PendingLookup(type2, str, asList);
        arrayList.add(lookup2);
        lookupChain.stack.add(lookup2);
        JsonTypeAdapter created = null;
        try {
            try {
                int size2 = this.factories.size();
                // The first factory to return non-null wins. Its adapter is stored on the top
                // stack entry, where earlier placeholders handed out for this key can reach it.
                for (int index = 0; index < size2; index++) {
                    created = ((AdapterFactory) this.factories.get(index)).create(type2, set, this);
                    if (created != null) {
                        ((PendingLookup) lookupChain.stack.getLast()).adapter = created;
                        break;
                    }
                }
                if (created == null) {
                    throw new IllegalArgumentException("No JsonAdapter for " + TypeUtils.describe(type2, set));
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException is rethrown as whatever withLookupStack returns. Any
                // throwable then pops with false, so the failed lookup is not ended as a success.
                throw lookupChain.withLookupStack(e);
            }
        } catch (Throwable th) {
            lookupChain.pop(false);
            throw th;
        }
        // Only a lookup whose factory produced an adapter reaches pop(true).
        lookupChain.pop(true);
        return created;
    }
}
