/*
 * Suspend lambda that reads one boolean from SharedPreferences and yields true when the key is
 * absent. create copies the preferences and key into a fresh instance bound to the given
 * continuation. invoke runs that copy with Unit as its input. invokeSuspend rethrows a failed
 * result before reading.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

public final class PreferenceBooleanReader extends SuspendLambda implements Function1<Object, Object> {
    public final SharedPreferences preferences;
    public final String key;

    public PreferenceBooleanReader(SharedPreferences sharedPreferences, String str, Continuation continuation) {
        super(1, continuation);
        this.preferences = sharedPreferences;
        this.key = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PreferenceBooleanReader(this.preferences, this.key, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((PreferenceBooleanReader) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here; the Unit that invoke passes goes through
        // unchanged.
        ResultKt.throwOnFailure(obj);
        return this.preferences.getBoolean(this.key, true);
    }
}
