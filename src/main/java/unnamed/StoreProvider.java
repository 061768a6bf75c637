/*
 * Supplies a ViewModelStore on demand from a lazily resolved owner. invoke forces the Lazy, casts
 * its value to ViewModelStoreOwner and returns that owner's store. The index only picks a switch
 * branch, and every branch, default included, does the same thing, so any index gives the same
 * result.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class StoreProvider extends Lambda implements Function0 {
   /**
    * Branch selector read by invoke; values outside 0..19 reach default, which behaves the same as
    * the listed cases.
    */
   public final int index;
   /**
    * Holds the Lazy passed to the constructor despite its name and Object type; invoke casts it
    * back to Lazy on each call.
    */
   public final Object fragment;

   public StoreProvider(Lazy lazy, int index) {
      super(0);
      this.index = index;
      this.fragment = lazy;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         // getValue resolves the owner on the first call and returns that same instance
         // afterwards, so repeated invokes read one owner's store. A value that is not a
         // ViewModelStoreOwner throws ClassCastException.
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 1:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 2:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 3:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 4:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 5:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 6:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 7:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 8:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 9:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 10:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 11:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 12:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 13:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 14:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 15:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 16:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 17:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 18:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      case 19:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      default:
         return ((ViewModelStoreOwner) ((Lazy) this.fragment).getValue()).getViewModelStore();
      }
   }
}
