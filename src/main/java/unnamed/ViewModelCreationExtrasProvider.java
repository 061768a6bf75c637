/*
 * Supplies CreationExtras for view model creation from a lazily resolved owner. It returns the
 * owner's default extras when the owner offers a default factory, and the empty extras otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
   public final Object ownerProvider;

   public ViewModelCreationExtrasProvider(LazyValue var1) {
      super(0);
      this.ownerProvider = var1;
   }

   @Override
   public final Object invoke() {
      // The lazy value is read on each call, not in the constructor, so the owner is not resolved
      // until extras are first requested.
      ViewModelStoreOwner var1 = ((ViewModelStoreOwner) ((LazyValue) this.ownerProvider).getValue());
      HasDefaultViewModelProviderFactory var2;
      if (var1 instanceof HasDefaultViewModelProviderFactory) {
         var2 = (HasDefaultViewModelProviderFactory)var1;
      } else {
         var2 = null;
      }

      // An owner that does not implement HasDefaultViewModelProviderFactory gets
      // CreationExtras.Empty.
      if (var2 != null) {
         return var2.getDefaultViewModelCreationExtras();
      }

      return CreationExtras.Empty.INSTANCE;
   }
}
