/*
 * A no-argument function object that returns the held scroll-work activity's default view-model
 * provider factory, asking the activity again on each invoke.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryLambda extends Lambda implements Function0 {
    public final ScrollWorkActivity activity;

    public DefaultViewModelFactoryLambda(ScrollWorkActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
