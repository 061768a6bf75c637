/*
 * Zero-argument lambda that, each time it is invoked, returns the Grid1WorkActivity's default
 * ViewModel provider factory, so the lookup is deferred until a caller needs it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

import kotlin.jvm.functions.Function0;

public final class Grid1WorkViewModelFactory extends Lambda implements Function0 {
    public final Grid1WorkActivity activity;

    public Grid1WorkViewModelFactory(Grid1WorkActivity grid1WorkActivity) {
        super(0);
        this.activity = grid1WorkActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
