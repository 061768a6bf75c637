/*
 * Click action for a confirmation dialog on the pro screen. Both kinds hide the dialog, store the
 * current time under last_pro_exit_confirmation_time in the activity's shared preferences, and
 * clear the dismiss state. Kind 0 stops there. Any other kind then starts the purchase through the
 * pro view model's current state.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.dornenex.breadcollage.app.pro.ProActivity;

import kotlin.jvm.functions.Function0;

public final class ProExitConfirmAction implements Function0 {
   public final ProActivity activity;
   public final MutableState dismissState;
   /**
    * Selects the branch in invoke. 0 only records the time and closes the dialog; any other value
    * also goes on to the purchase.
    */
   public final int kind;
   public final MutableState visibleState;

   public ProExitConfirmAction(ProActivity activity, MutableState visibleState, MutableState dismissState, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.visibleState = visibleState;
      this.dismissState = dismissState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.visibleState.setValue(false);
            SharedPreferences stored = this.activity.preferences;
            SharedPreferences preferences = stored;
            if (this.activity.preferences == null) {
               preferences = null;
            }

            // Stored as epoch milliseconds from the system clock.
            long now = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("last_pro_exit_confirmation_time", now);
            // apply updates the preferences in memory at once and writes them to disk in the
            // background, so the click does not block on storage.
            editor.apply();
            this.dismissState.setValue(false);
            return UnitValue.INSTANCE;
         }
         default: {
            this.visibleState.setValue(false);
            SharedPreferences stored = this.activity.preferences;
            SharedPreferences preferences = stored;
            if (this.activity.preferences == null) {
               preferences = null;
            }

            long now = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("last_pro_exit_confirmation_time", now);
            editor.apply();
            this.dismissState.setValue(false);
            // Staying goes on to the purchase of the selected product.
            ((PaymentMethodsState) this.activity.getProViewModel().proStateWrapper.getValue()).getOnGoPro().invoke();
            return UnitValue.INSTANCE;
         }
      }
   }
}
