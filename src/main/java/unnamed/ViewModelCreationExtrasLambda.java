/*
 * Supplies the CreationExtras for a view model whose store owner comes from a lazy value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasLambda extends Lambda implements Function0 {
    public final Object ownerRef;

    public ViewModelCreationExtrasLambda(LazyValue lazyStoreProvider) {
        super(0);
        this.ownerRef = lazyStoreProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ((LazyValue) this.ownerRef).getValue());
        HasDefaultViewModelProviderFactory factory;
        // An owner implementing HasDefaultViewModelProviderFactory supplies its own default
        // extras. Any other owner yields CreationExtras.Empty, so the view model is created
        // without extra entries.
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
