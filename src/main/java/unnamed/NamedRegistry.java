/*
 * Collects the elements of a named descriptor in registration order. register rejects a name
 * already held in nameIndex, then appends the name, its descriptor, an empty list and a false flag
 * to four parallel lists, so index i in each list refers to the same element.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.HashSet;

public final class NamedRegistry {
    public final ArrayList elementNames;
    public final HashSet nameIndex;
    public final String name;
    public final ArrayList handlers;
    public final ArrayList keys;
    public final ArrayList flags;

    public NamedRegistry(String json) {
        this.name = json;
        this.elementNames = new ArrayList();
        this.nameIndex = new HashSet();
        this.handlers = new ArrayList();
        this.keys = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(NamedRegistry registry, String name, SerialDescriptor descriptor) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Set.add returns false for a duplicate, and this check runs before any list changes, so a
        // rejected name leaves the registry unchanged.
        boolean add = registry.nameIndex.add(name);
        if (!add) {
            throw new IllegalArgumentException(
                    "Element with name '" + name + "' is already registered in " + registry.name);
        }
        registry.elementNames.add(name);
        registry.handlers.add(descriptor);
        registry.keys.add(emptyList);
        registry.flags.add(false);
    }
}
