/*
 * The first time a non-loading ActionState arrives, this observer sets has_promoted_pro in the
 * view model's saved state and starts the intent built for "cover". Later non-loading values find
 * the flag and do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.dornenex.breadcollage.app.home.HomeFragment;

public final class LiveDataObserver implements Observer {

    public final Context context;

    public final HomeFragment fragment;

    public LiveDataObserver(HomeFragment homeFragment, Context context) {
        this.fragment = homeFragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        // Loading states are ignored and do not touch the flag.
        if (((ActionState) obj).isLoading()) {
            return;
        }
        HomeFragment homeFragment = this.fragment;
        Boolean bool = (Boolean) homeFragment.getViewModel().savedState.get("has_promoted_pro");
        if (bool == null || !bool.booleanValue()) {
            homeFragment.getViewModel().savedState.set("has_promoted_pro", Boolean.TRUE);
            homeFragment.startActivity(homeFragment.intentFactory.createIntent(this.context,
                    "cover"));
        }
    }
}
