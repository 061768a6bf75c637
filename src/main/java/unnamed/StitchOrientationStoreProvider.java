/*
 * Supplier that gives the stitch orientation fragment its host activity's view-model store (kind
 * 0) or the activity's default creation extras (any other kind). This lets the fragment use view
 * models scoped to the activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkOrientationFragment;

import kotlin.jvm.functions.Function0;

public final class StitchOrientationStoreProvider extends Lambda implements Function0 {
   public final StitchWorkOrientationFragment fragment;
   public final int kind;

   public StitchOrientationStoreProvider(StitchWorkOrientationFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            // requireActivity throws if the fragment is not attached, so this may only be invoked
            // while it is attached.
            result = this.fragment.requireActivity().getViewModelStore();
            break;
         default:
            result = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
