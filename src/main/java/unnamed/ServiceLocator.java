/*
 * Looks up objects by class through providers found by subclasses; get returns null when there is
 * no provider, while getAll expects a set provider and returns its set.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ServiceLocator {
    public abstract Provider findProvider(Class type);

    public abstract Provider findSetProvider(Class type);

    public Object get(Class type) {
        Provider provider = findProvider(type);
        return provider == null ? null : provider.get();
    }

    public Set getAll(Class type) {
        return (Set) findSetProvider(type).get();
    }
}
