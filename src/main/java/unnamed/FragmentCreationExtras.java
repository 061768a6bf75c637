/*
 * Supplier of ViewModel CreationExtras. On each call it reads the ViewModelStoreOwner held in a
 * LazyValue. If that owner has a default ViewModel factory, it returns the owner's default extras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class FragmentCreationExtras extends Lambda implements Function0 {
   public final Object fragment$delegate;

   public FragmentCreationExtras(LazyValue ownerLazy) {
      super(0);
      this.fragment$delegate = ownerLazy;
   }

   @Override
   public final Object invoke() {
      CreationExtras extras;
      resolve: {
         ViewModelStoreOwner owner = ((ViewModelStoreOwner) ((LazyValue) this.fragment$delegate).getValue());
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            HasDefaultViewModelProviderFactory factory = (HasDefaultViewModelProviderFactory)owner;
            if (factory != null) {
               extras = factory.getDefaultViewModelCreationExtras();
               break resolve;
            }
         }

         // Owners without a default factory, and a null owner, for which instanceof is false, get
         // CreationExtras.Empty.INSTANCE.
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
