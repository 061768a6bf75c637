/*
 * Coroutine body that writes each received boolean to shared preferences under a fixed key. create
 * copies the preferences and key into a fresh instance that holds the value, invoke runs it
 * immediately, and invokeSuspend performs the write without suspending.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveBooleanPreference extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String key;
   public final SharedPreferences preferences;
   public boolean value;

   public SaveBooleanPreference(SharedPreferences preferences, String key, Continuation continuation) {
      super(2, continuation);
      this.preferences = preferences;
      this.key = key;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SaveBooleanPreference action = new SaveBooleanPreference(this.preferences, this.key, continuation);
      // Auto-unboxing here throws on a null value.
      action.value = (Boolean) value;
      return action;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean flag = (Boolean) value;
      // Unboxing first makes a null value throw before any instance is created.
      flag.booleanValue();
      SaveBooleanPreference action = (SaveBooleanPreference) this.create(flag, (Continuation) continuation);
      UnitValue unit = UnitValue.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean value = this.value;
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // the coroutine never waits on storage.
      this.preferences.edit().putBoolean(this.key, value).apply();
      return UnitValue.INSTANCE;
   }
}
