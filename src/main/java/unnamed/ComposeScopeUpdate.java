/*
 * Restart lambda for two composables. When Compose replays a scope it calls invoke with the
 * composer, and the stored key, value and modifier are passed back into ScrollWorkForeground when
 * mode is 0, where value is a Rational, or into BackgroundTabs otherwise, where value is a
 * Function1.
 */
package unnamed;

import android.util.Rational;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScopeUpdate implements Function2 {
   public final int mode;
   public final int key;
   public final Object value;
   public final Modifier modifier;
   public final int changedFlags;

    public ComposeScopeUpdate(int key, Object value, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
       this.key = key;
       this.value = value;
       this.modifier = modifier;
       this.changedFlags = changedFlags;
    }

   @Override
   public final Object invoke(Object composer, Object intParam) {
      int mode = this.mode;
      Composer currentComposer = (Composer)composer;
      ((Integer)intParam).getClass();
      switch (mode) {
         case 0:
            {
               // Sets the lowest bit of the saved flags before passing them through
               // updateChangedFlags, the same adjustment in both branches.
               int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
               Rational ratio = (Rational)this.value;
               Modifier modifier = this.modifier;
               ScrollWorkComposablesKtKt.ScrollWorkForeground(this.key, ratio, modifier, currentComposer, flags);
               return UnitValue.INSTANCE;
            }
         default:
            {
               int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
               Function1 onSelect = (Function1) this.value;
               ScrollWorkComposablesKtKt.BackgroundTabs(this.key, onSelect, this.modifier, currentComposer, flags);
               return UnitValue.INSTANCE;
            }
      }
   }
}
