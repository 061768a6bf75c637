/*
 * Supplies CreationExtras for view model creation, resolving the owner through the Lazy only when
 * invoked, not at construction.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProducer extends Lambda implements Function0 {
    public final Object lazyValue;

    public FactoryProducer(Lazy owner) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        lazyValue = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyValue).getValue();
        HasDefaultViewModelProviderFactory factory;
        // An owner that offers a default factory gives its own default extras; any other owner
        // gets the shared empty extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factory = null;
        }
        if (factory != null) {
            return factory.getDefaultViewModelCreationExtras();
        }

        return CreationExtras.Empty.INSTANCE;
    }
}
