/*
 * Produces a new ContextFactory on each get call. It pairs the value in contextHolder with
 * whatever dependencyProvider.get returns at that moment.
 */
package unnamed;

import android.content.Context;

public final class ContextFactoryProvider implements ValueProvider {
    public final ContextHolder contextHolder;
    public final FactoryDependencyProvider dependencyProvider;

    public ContextFactoryProvider(ContextHolder contextHolder, FactoryDependencyProvider dependencyProvider) {
        this.contextHolder = contextHolder;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The holder's value is cast when get runs, so it must hold a Context by then.
        return new ContextFactory((Context) this.contextHolder.value, (FactoryDependency) this.dependencyProvider.get());
    }
}
