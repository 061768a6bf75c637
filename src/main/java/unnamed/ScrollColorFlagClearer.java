package unnamed;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that removes the has_more_scroll_background_colors flag from the filter store's
 * preferences.
 */
public final class ScrollColorFlagClearer extends AbstractFunctionWithArity implements Function2 {
    public final FilterStore holder;

    public ScrollColorFlagClearer(FilterStore filterStore, Continuation2 continuation2) {
        super(2, continuation2);
        this.holder = filterStore;
    }

    @Override // unnamed.AbstractFunctionWithArity
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ScrollColorFlagClearer(this.holder, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object obj2) {
        return ((ScrollColorFlagClearer) create((CoroutineScope) coroutineScope, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // unnamed.AbstractFunctionWithArity
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(obj);
        FilterStore scrollPreferencesHolder = this.holder;
        SharedPreferences.Editor editor = scrollPreferencesHolder.preferences.edit();
        editor.remove("has_more_scroll_background_colors");
        // apply writes asynchronously and does not block the coroutine.
        editor.apply();
        return UnitValue.INSTANCE;
    }
}
