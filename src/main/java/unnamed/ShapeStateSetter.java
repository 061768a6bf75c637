/*
 * A callback that captures an x, y pair and, on each call, writes into the passed ViewState: it
 * clears params, sets style to a new point from x and y, turns enabled on and turns pressed off.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShapeStateSetter extends FunctionBase implements Function1 {
   public final float x;
   public final float y;

   public ShapeStateSetter(float x, float y) {
      super(1);
      this.x = x;
      this.y = y;
   }

   @Override
   public final Object invoke(Object object) {
      ViewState state = (ViewState)object;
      FloatPoint point = new FloatPoint(this.x, this.y);
      state.params = null;
      state.style = point;
      state.enabled = true;
      state.pressed = false;
      return UnitValue.INSTANCE;
   }
}
