/*
 * Zero-argument action that updates a MutableState holding a Boolean or null in one way picked by
 * action: flip it, set it true, set it false or clear it to null. It then returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
   public final MutableState state;
   public final int action;

   public ToggleStateAction(MutableState state, int action) {
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Cases 0 and 14 flip the value; 1, 3, 4, 6 and 10 set true; 2, 5, 7, 8, 9, 11 and 12 set
      // false; 13, 15 and any unknown code set null.
      switch (action) {
         case 0: {
            MutableState state = this.state;
            state.setValue(
                  !(Boolean)state.getValue()
            );
            break;
         }
         case 1:
            // Cases 1 and 2 write Boolean.TRUE and Boolean.FALSE directly, while the block cases
            // autobox literals through Boolean.valueOf, which yields those same two objects.
            this.state.setValue(Boolean.TRUE);
            break;
         case 2:
            this.state.setValue(Boolean.FALSE);
            break;
         case 3: {
            MutableState state = this.state;
            Boolean value = true;
            state.setValue(value);
            break;
         }
         case 4: {
            MutableState state = this.state;
            Boolean value = true;
            state.setValue(value);
            break;
         }
         case 5: {
            MutableState state = this.state;
            Boolean value = false;
            state.setValue(value);
            break;
         }
         case 6: {
            MutableState state = this.state;
            Boolean value = true;
            state.setValue(value);
            break;
         }
         case 7: {
            MutableState state = this.state;
            Boolean value = false;
            state.setValue(value);
            break;
         }
         case 8: {
            MutableState state = this.state;
            Boolean value = false;
            state.setValue(value);
            break;
         }
         case 9: {
            MutableState state = this.state;
            Boolean value = false;
            state.setValue(value);
            break;
         }
         case 10: {
            MutableState state = this.state;
            Boolean value = true;
            state.setValue(value);
            break;
         }
         case 11: {
            MutableState state = this.state;
            Boolean value = false;
            state.setValue(value);
            break;
         }
         case 12: {
            int mode = ScrollWorkActivity.defaultMode;
            this.state.setValue(false);
            break;
         }
         case 13: {
            int mode = ScrollWorkActivity.defaultMode;
            this.state.setValue(null);
            break;
         }
         case 14:
            this.state.setValue(
                  !(Boolean)this.state.getValue()
            );
            break;
         case 15:
         default:
            this.state.setValue(null);
      }

      return UnitValue.INSTANCE;
   }
}
