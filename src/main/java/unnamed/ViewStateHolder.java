/*
 * Pairs a view with a replaceable holder that is returned as its delegate; volatile makes a
 * replaced holder visible across threads.
 */
package unnamed;

import android.view.View;

public final class ViewStateHolder implements DelegateProvider {
    public volatile Holder state;
    public final View view;

    public ViewStateHolder(View view, Holder holder) {
        this.view = view;
        state = holder;
    }

    @Override
    public final Delegate getDelegate() {
        return state;
    }
}
