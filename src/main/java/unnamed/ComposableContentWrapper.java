/*
 * Restart lambda for a composable. It keeps the arguments of one HomeBottomAppBarItem call and
 * repeats that call with the Composer it receives, so the item can be recomposed with the same
 * inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
   public final boolean enabled;
   public final boolean checked;
   public final ShapeStyle shapeStyle;
   public final int startIndex;
   public final int endIndex;
   public final Modifier modifier;
   /**
    * Changed flags from the original call, reused on every restart.
    */
   public final int changedFlags;

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer) composerObject;
      // ORs in the lowest bit and passes the result through the runtime's updateChangedFlags
      // before forwarding it. The second invoke argument plays no part in the flags passed on.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      HomeBottomAppBarKt.HomeBottomAppBarItem(this.enabled, this.checked, this.shapeStyle, this.startIndex, this.endIndex, this.modifier, composer, updateChangedFlags);
      return UnitValue.INSTANCE;
   }

   public ComposableContentWrapper(boolean enabled, boolean checked, ShapeStyle shapeStyle, int startIndex, int endIndex, Modifier modifier, int changedFlags) {
      this.enabled = enabled;
      this.checked = checked;
      this.shapeStyle = shapeStyle;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }
}
