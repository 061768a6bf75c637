package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * Suspend block that reads a boolean preference; a missing key reads as true.
 */
public final class PreferenceBooleanReader extends AbstractFunctionWithArity implements Function1 {
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceBooleanReader(SharedPreferences sharedPreferences, String str, Continuation2 continuation) {
        super(1, continuation);
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new PreferenceBooleanReader(this.preferences, this.key, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call makes a fresh copy tied to the given continuation, so one instance can be run
        // many times.
        return ((PreferenceBooleanReader) create((Continuation2) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the read.
        ResultUtils.throwOnFailure(obj);
        return this.preferences.getBoolean(this.key, true);
    }
}
