/*
 * Stateless constraint block for a Compose constraint layout. It stretches the constrained item's
 * width to fill its constraints and centres the item on its parent.
 */
package unnamed;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.jvm.functions.Function1;

public final class FillConstraintsBlock implements Function1 {
   public static final FillConstraintsBlock INSTANCE = new FillConstraintsBlock();

   @Override
   public final Object invoke(Object value) {
      ConstrainScope scope = (ConstrainScope) value;
      scope.setWidth(Dimension.Companion.getFillToConstraints());
      ConstrainedLayoutReference parent = scope.getParent();
      scope.centerTo(parent);
      // Returns the unit value because Function1 must return an object.
      return UnitValue.INSTANCE;
   }
}
