package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/**
 * Writes a boolean under the fixed key each time a new value is collected.
 */
public final class SaveBooleanPreference extends AbstractFunctionWithArity implements Function2 {
   public final String key;
   public final SharedPreferences preferences;
   public boolean value;

   public SaveBooleanPreference(SharedPreferences preferences, String key, Continuation2 continuation) {
      super(2, continuation);
      this.preferences = preferences;
      this.key = key;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      SaveBooleanPreference action = new SaveBooleanPreference(this.preferences, this.key, continuation);
      // A null value would throw on unboxing.
      action.value = (Boolean) value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean flag = (Boolean) value;
      flag.booleanValue();
      SaveBooleanPreference action = (SaveBooleanPreference) this.create(flag, (Continuation2) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      boolean value = this.value;
      // apply writes in the background, so the value may not be on disk when this returns.
      this.preferences.edit().putBoolean(this.key, value).apply();
      return UnitValue.INSTANCE;
   }
}
