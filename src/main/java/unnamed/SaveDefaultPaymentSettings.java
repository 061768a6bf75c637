/*
 * Suspending block that writes default payment preferences through the repository's
 * SharedPreferences. It enables two payment flags, disables a third and the auth-before-payment
 * flag, and removes the stored setting entries.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDefaultPaymentSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsRepository repository;

    public Object invoke(Object obj, Object obj2) {
		// Each invoke creates a fresh copy through create and runs the body at once. It always
		// returns Unit.
		SaveDefaultPaymentSettings gb = ((SaveDefaultPaymentSettings) create((CoroutineScope) obj, (Continuation) obj2));
		Unit value = Unit.INSTANCE;
		gb.invokeSuspend(value);
		return value;
    }

    public SaveDefaultPaymentSettings(SettingsRepository settingsRepository, Continuation completion) {
        super(2, completion);
        this.repository = settingsRepository;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new SaveDefaultPaymentSettings(this.repository, completion);
    }

    public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);

		// Each change uses its own editor and its own apply. Each apply updates the in-memory
		// preferences immediately and persists in the background, so every later step sees the
		// earlier values.
		SharedPreferences.Editor edit = this.repository.preferences.edit();
		edit.putBoolean("payment_enabled_we_chat", true);
		edit.apply();
		SharedPreferences.Editor edit2 = this.repository.preferences.edit();
		edit2.putBoolean("payment_enabled_qq", false);
		edit2.apply();
		SharedPreferences.Editor edit3 = this.repository.preferences.edit();
		edit3.putBoolean("payment_enabled_ali_pay", true);
		edit3.apply();
		SharedPreferences.Editor edit4 = this.repository.preferences.edit();
		edit4.putBoolean("auth_before_payment", false);
		edit4.apply();
		SharedPreferences.Editor edit5 = this.repository.preferences.edit();
		// Removing the key makes readers see it as absent and fall back to whatever default they
		// supply.
		edit5.remove("setting_entries");
		edit5.apply();
		return Unit.INSTANCE;
    }
}
