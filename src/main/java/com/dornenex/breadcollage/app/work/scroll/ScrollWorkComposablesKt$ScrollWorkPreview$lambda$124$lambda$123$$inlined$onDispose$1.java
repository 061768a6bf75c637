/*
 * Ends a preview's disposable effect. On disposal it reads the newest callback from the state, not
 * one captured earlier, and calls it with false.
 */
package com.dornenex.breadcollage.app.work.scroll;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class ScrollWorkComposablesKt$ScrollWorkPreview$lambda$124$lambda$123$$inlined$onDispose$1
implements DisposableEffectResult {
    public final State state;

    public ScrollWorkComposablesKt$ScrollWorkPreview$lambda$124$lambda$123$$inlined$onDispose$1(State state) {
        this.state = state;
    }

    @Override
    public final void dispose() {
        ((Function1)this.state.getValue()).invoke(Boolean.FALSE);
    }
}
