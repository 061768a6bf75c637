/*
 * Coroutine body that deletes the "has_more_scroll_background_colors" entry from the holder's
 * SharedPreferences. create binds a fresh instance to the same holder. invoke ignores the scope
 * argument and runs the body at once.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollColorFlagClearer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterStore holder;

    public ScrollColorFlagClearer(FilterStore filterStore, Continuation continuation2) {
        super(2, continuation2);
        this.holder = filterStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each run gets its own instance, because a SuspendLambda keeps per-call state.
        return new ScrollColorFlagClearer(this.holder, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj2) {
        return ((ScrollColorFlagClearer) create((CoroutineScope) coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FilterStore scrollPreferencesHolder = this.holder;
        SharedPreferences.Editor editor = scrollPreferencesHolder.preferences.edit();
        editor.remove("has_more_scroll_background_colors");
        // apply updates the in-memory preferences immediately and writes to disk in the
        // background, so this step does not block.
        editor.apply();
        return Unit.INSTANCE;
    }
}
